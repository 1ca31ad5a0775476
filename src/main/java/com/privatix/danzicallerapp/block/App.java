package com.privatix.danzicallerapp.block;

import android.app.Application;

import com.privatix.danzicallerapp.block.common.manager.BillingManager;
import com.th.applanguage.utils.LocaleUtils;

/**
 * The application object behind getAppService(): owns the services that live as long as the app.
 */
public class App extends Application {
    private BillingManager billingManager;

    @Override
    public void onCreate() {
        super.onCreate();
        billingManager = new BillingManager(this);
        // The language chosen in settings, on every screen from the start.
        LocaleUtils.applyToApp(this);
    }

    public BillingManager getBillingManager() {
        return billingManager;
    }
}
