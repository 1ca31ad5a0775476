/*
 * Thin view model for the splash screen that reads and writes launch state through AppPreferences
 * and exposes a formatted app version label as LiveData.
 */
package com.privatix.danzicallerapp.block.features.splash;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferences;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

public class SplashViewModel extends BaseViewModel {
    private final AppPreferences appPreferences;
    public MutableLiveData<String> ldAppVersion = new MutableLiveData<>();

    public SplashViewModel(Context context) {
        super(context);
        // The version label is formatted once, at construction, from the app_version string
        // resource with a fixed version argument.
        ldAppVersion.setValue(context.getString(R.string.app_version, "4.0.3"));
        appPreferences = new AppPreferencesImp(context);
    }

    public String getVersionData() {
        return appPreferences.getVersionData();
    }

    public boolean isAcceptTerms() {
        return appPreferences.isAcceptTerms();
    }

    /**
     * Persists the consent flag that SplashActivity checks before it navigates on its own.
     */
    public void saveAcceptTermsState(boolean state) {
        appPreferences.saveAcceptTermsState(state);
    }

    public String getApiToken(){
        return appPreferences.getApiToken();
    }
}
