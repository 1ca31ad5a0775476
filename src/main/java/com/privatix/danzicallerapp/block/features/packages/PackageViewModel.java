package com.privatix.danzicallerapp.block.features.packages;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.manager.BillingManager;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Backs the package tab: the packages offered, whether the user is premium, and buying.
 */
public class PackageViewModel extends BaseViewModel {
    public MutableLiveData<List<BillingManager.Product>> ldProducts = new MutableLiveData<>();
    public MutableLiveData<Boolean> ldIsPremium = new MutableLiveData<>();

    private final BillingManager billingManager;

    public PackageViewModel(Context context) {
        super(context);
        billingManager = getAppService().getBillingManager();
        ldProducts.setValue(billingManager.getProducts());
        getCompositeDisposable().add(billingManager.isPremium.observeOn(AndroidSchedulers.mainThread())
                .subscribe(isPremium -> ldIsPremium.setValue(isPremium)));
    }

    /**
     * The purchase flow runs over the activity; its outcome arrives through isPremium.
     */
    public void buy(Activity activity, String productId) {
        billingManager.buy(activity, productId);
    }
}
