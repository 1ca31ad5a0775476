/*
 * Robolectric test of the packages tab. It starts MainActivity through BlockTab while a trial is
 * running, opens the tab, and checks the listed packages and the premium label before and after a
 * purchase. Purchases come from BillingClient.setPurchaseForTest; tearDown resets it to null so
 * that a purchase set here does not carry into later tests.
 */
package com.privatix.danzicallerapp.block.features.packages;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.idle;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.privatix.danzicallerapp.block.App;
import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.manager.BillingManager;
import com.privatix.danzicallerapp.block.features.contact_block.BlockTab;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageFragmentTest {
    /**
     * Robolectric's application, cast to App later to reach the billing manager.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        BillingClient.setPurchaseForTest(null);
    }

    @Test
    public void theTabListsThePackagesAndOnlyAPurchaseMakesThePremium() {
        // a running trial is no purchase
        AppPreferencesImp prefs = new AppPreferencesImp(app);
        // The first-registration flag is set around startTrialTime and cleared afterwards; the
        // trial must be running so that a hidden premium label shows the trial alone does not
        // grant premium.
        prefs.setFirstRegister(true);
        prefs.startTrialTime();
        prefs.setFirstRegister(false);
        assertTrue(prefs.isTrialTime());

        // Starts MainActivity with the token; after the package tab is clicked, idle lets the
        // fragment transaction finish before the views are searched.
        MainActivity main = BlockTab.start("token");
        main.findViewById(R.id.navigationPackage).performClick();
        idle();
        View page = null;
        // The PackageFragment is looked up among the attached fragments; page stays null if none
        // is attached, and the next line would then fail.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PackageFragment) page = fragment.requireView();
        }
        View premium = page.findViewById(R.id.textPremiumActive);
        RecyclerView list = page.findViewById(R.id.rvPackage);
        // BlockTab.rows renders each row as its texts, each followed by "|"; an unbought row ends
        // with the Buy label.
        assertEquals(2, rows(list).size());
        assertEquals(app.getString(R.string.package_monthly_title) + "|" + app.getString(R.string.package_monthly_price) + "|" + app.getString(R.string.buy) + "|", rows(list).get(0));
        assertEquals(View.GONE, premium.getVisibility());

        // the store stand-in sells nothing
        list.getChildAt(0).findViewById(R.id.btnBuy).performClick();
        idle();
        // Clicking Buy while no purchase is set leaves isPremium false and the label hidden.
        assertFalse(((App) app).getBillingManager().isPremium.getValue());
        assertEquals(View.GONE, premium.getVisibility());

        // With a yearly purchase set, buying the second row turns premium on; the label appears
        // asynchronously, and the bought row then lists no Buy text.
        BillingClient.setPurchaseForTest(BillingManager.PREMIUM_YEARLY);
        list.getChildAt(1).findViewById(R.id.btnBuy).performClick();
        Await.until(() -> premium.getVisibility() == View.VISIBLE);
        assertEquals(app.getString(R.string.package_yearly_title) + "|" + app.getString(R.string.package_yearly_price) + "|", rows(list).get(1));
    }
}
