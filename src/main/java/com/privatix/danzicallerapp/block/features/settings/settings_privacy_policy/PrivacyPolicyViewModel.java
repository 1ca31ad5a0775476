/*
 * Empty view model for the privacy policy screen; it only passes the Context on to BaseViewModel.
 */
package com.privatix.danzicallerapp.block.features.settings.settings_privacy_policy;

import android.content.Context;

import com.privatix.danzicallerapp.block.base.BaseViewModel;

public class PrivacyPolicyViewModel extends BaseViewModel {
    public PrivacyPolicyViewModel(Context context) {
        super(context);
    }
}
