/*
 * Empty ViewModel for the welcome screen; its constructor only passes the context to
 * BaseViewModel.
 */
package com.privatix.danzicallerapp.block.features.packages;

import android.content.Context;

import com.privatix.danzicallerapp.block.base.BaseViewModel;

public class WelcomeViewModel extends BaseViewModel {

    public WelcomeViewModel(Context context) {
        super(context);
    }
}
