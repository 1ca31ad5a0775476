/*
 * Holds typed handles to the activity_login views and a slot for the login view model, and offers
 * static ways to create or recover the binding. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_login. The bind overloads attach to a
 * root that is already inflated. Either way the caller gets a concrete subclass, whose constructor
 * fills the final view fields. Only the subclass's setViewModel writes mViewModel; getViewModel
 * reads it back.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.login.LoginViewModel;

/**
 * Views of the login screen: phone and code fields, the send-code and login buttons, an
 * error text and a progress bar.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnLogin;
    @NonNull
    public final AppCompatButton btnSendCode;
    @NonNull
    public final AppCompatEditText edtCode;
    @NonNull
    public final AppCompatEditText edtPhone;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final AppCompatTextView textError;
    /**
     * Null until setViewModel stores a model; getViewModel returns whatever was stored last, null
     * included.
     */
    @Bindable
    protected LoginViewModel mViewModel;

    /**
     * _localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it. The six views are stored exactly as the subclass passes them.
     */
    protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnLogin, AppCompatButton btnSendCode, AppCompatEditText edtCode,
        AppCompatEditText edtPhone, ProgressBar progressBar, AppCompatTextView textError) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogin = btnLogin;
        this.btnSendCode = btnSendCode;
        this.edtCode = edtCode;
        this.edtPhone = edtPhone;
        this.progressBar = progressBar;
        this.textError = textError;
    }

    /**
     * The subclass decides whether storing a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and does not attach, going through the component overload with the
     * default component.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; otherwise root, if given, only
     * supplies layout params.
     */
    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * All inflate paths end here or in the sibling below, and both pass R.layout.activity_login to
     * inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
    }

    /**
     * Uses the default component.
     */
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.activity_login.
        return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
    }
}
