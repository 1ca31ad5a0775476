package com.privatix.danzicallerapp.block.features.settings.settings_about;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.utils.Logger;

/**
 * Gives the about screen the version of the installed app.
 */
public class AboutViewModel extends BaseViewModel {
    public MutableLiveData<String> ldAppVersion = new MutableLiveData<>();

    public AboutViewModel(Context context) {
        super(context);
        try {
            String versionName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            ldAppVersion.setValue(context.getString(R.string.app_version, versionName));
        } catch (PackageManager.NameNotFoundException e) {
            Logger.log(e.getMessage());
        }
    }
}
