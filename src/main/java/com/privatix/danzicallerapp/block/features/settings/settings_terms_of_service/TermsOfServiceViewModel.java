/*
 * Empty view model for the terms of service screen; it only forwards the Context to BaseViewModel.
 */
package com.privatix.danzicallerapp.block.features.settings.settings_terms_of_service;

import android.content.Context;

import com.privatix.danzicallerapp.block.base.BaseViewModel;

public class TermsOfServiceViewModel extends BaseViewModel {
    public TermsOfServiceViewModel(Context context) {
        super(context);
    }
}
