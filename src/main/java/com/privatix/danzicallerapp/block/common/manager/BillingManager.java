/*
 * Connects to Play Billing at construction and, once setup succeeds, asks Play for owned
 * subscriptions to raise isPremium. buy queries a subscription's details and then launches the
 * purchase flow; Play reports the result to onPurchasesUpdated, which raises both subjects.
 * isPremium only ever moves from false to true here, since nothing emits false after the default.
 * getProducts takes its titles and prices from string resources, not from Play.
 */
package com.privatix.danzicallerapp.block.common.manager;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.utils.Logger;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * Premium state from Google Play Billing. isPremium is true only while Play reports an owned
 * premium subscription; isPurchaseComplete emits true when a purchase made through buy completes.
 */
public class BillingManager implements PurchasesUpdatedListener {
    public static final String PREMIUM_MONTHLY = "premium_monthly";
    public static final String PREMIUM_YEARLY = "premium_yearly";

    /**
     * A BehaviorSubject replays its latest value, so a late subscriber sees the current state at
     * once. It reads false until Play answers.
     */
    public final BehaviorSubject<Boolean> isPremium = BehaviorSubject.createDefault(false);
    /**
     * A PublishSubject replays nothing: only subscribers present when a purchase completes see the
     * true.
     */
    public final Subject<Boolean> isPurchaseComplete = PublishSubject.create();
    private final Context context;
    private final BillingClient billingClient;

    public BillingManager(Context context) {
        this.context = context;
        // The manager itself is the purchase listener, so the result of every flow launched on
        // this client arrives in onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(context).setListener(this).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Purchases are restored only after a successful setup; with any other code
                    // isPremium stays false.
                    restorePurchases();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                Logger.log("[BILLING]", "service disconnected");
            }
        });
    }

    /** The packages offered, in the order shown. */
    public List<Product> getProducts() {
        // Arrays.asList gives a fixed-size list: callers may replace items but not add or remove
        // them.
        return Arrays.asList(
                new Product(PREMIUM_MONTHLY, context.getString(R.string.package_monthly_title), context.getString(R.string.package_monthly_price)),
                new Product(PREMIUM_YEARLY, context.getString(R.string.package_yearly_title), context.getString(R.string.package_yearly_price)));
    }

    /** Starts the Play purchase flow for productId; the outcome arrives in onPurchasesUpdated. */
    public void buy(Activity activity, String productId) {
        // Only the SUBS type is queried, so productId must name a subscription, such as
        // PREMIUM_MONTHLY.
        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(Collections.singletonList(QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(productId)
                        .setProductType(BillingClient.ProductType.SUBS)
                        .build()))
                .build();
        billingClient.queryProductDetailsAsync(params, (billingResult, productDetailsList) -> {
            // A failed query or an unknown id ends here with only a log line; the caller gets no
            // signal.
            if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList.isEmpty()) {
                Logger.log("[BILLING]", "no details for " + productId, billingResult.getResponseCode());
                return;
            }
            ProductDetails productDetails = productDetailsList.get(0);
            // Uses the first returned product and the token of its first subscription offer.
            BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                    .setProductDetailsParamsList(Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(productDetails.getSubscriptionOfferDetails().get(0).getOfferToken())
                            .build()))
                    .build();
            billingClient.launchBillingFlow(activity, flowParams);
        });
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        // Both the response code and ownership must hold. An OK update that contains only other
        // products, or a purchase still pending, does not count.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && ownsPremium(purchases)) {
            isPremium.onNext(true);
            // isPremium is raised first, so a subscriber to isPurchaseComplete that reads
            // isPremium's current value already sees true.
            isPurchaseComplete.onNext(true);
        } else {
            // A user who cancels arrives here too, as a non-OK code, and is logged like any other
            // failure.
            Logger.log("[BILLING]", "no purchase", billingResult.getResponseCode());
        }
    }

    private void restorePurchases() {
        // Queries the subscriptions already owned. A failed or empty answer leaves isPremium as it
        // was.
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (billingResult, purchases) -> {
                    if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && ownsPremium(purchases)) {
                        isPremium.onNext(true);
                    }
                });
    }

    /**
     * True if any purchase is in PURCHASED state and lists either premium id; a null or empty list
     * gives false. Example: a PURCHASED premium_yearly purchase gives true, while the same
     * purchase in PENDING state gives false.
     */
    private static boolean ownsPremium(List<Purchase> purchases) {
        if (purchases == null) {
            return false;
        }
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                    && (purchase.getProducts().contains(PREMIUM_MONTHLY) || purchase.getProducts().contains(PREMIUM_YEARLY))) {
                return true;
            }
        }
        return false;
    }

    /**
     * A package to show: id is the value buy expects, and title and price are display strings from
     * resources.
     */
    public static class Product {
        private final String id;
        private final String title;
        private final String price;

        Product(String id, String title, String price) {
            this.id = id;
            this.title = title;
            this.price = price;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
