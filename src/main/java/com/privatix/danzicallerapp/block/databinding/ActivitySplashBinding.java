/*
 * Holds typed handles to the activity_splash views: the start button, the loading spinner and the
 * version text. It also keeps a slot for the splash view model. Inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_splash, and bind overloads recover a
 * binding from an inflated root. A concrete subclass fills the final fields through the
 * constructor. It also writes mViewModel in setViewModel and uses that model to fill textVersion.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.splash.SplashViewModel;

/**
 * Views of the splash screen: the start button, the loading spinner and the version text.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnStart;
    @NonNull
    public final ProgressBar progressBarLoading;
    @NonNull
    public final AppCompatTextView textVersion;
    /**
     * Null until setViewModel runs; the subclass reads it in each binding pass.
     */
    @Bindable
    protected SplashViewModel mViewModel;

    /**
     * _localFieldCount sizes the observed-field table; the subclass passes 1, for the version
     * LiveData.
     */
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnStart, ProgressBar progressBarLoading, AppCompatTextView textVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.progressBarLoading = progressBarLoading;
        this.textVersion = textVersion;
    }

    /**
     * The subclass marks the binding dirty here, so a new model is shown on the next pass.
     */
    public abstract void setViewModel(@Nullable SplashViewModel viewModel);

    @Nullable
    public SplashViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with no parent and does not attach, using the default component.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * attachToRoot true adds the tree to root.
     */
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Every inflate path ends in one of the component overloads, with R.layout.activity_splash.
     */
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
    }

    /**
     * Uses the default component.
     */
    public static ActivitySplashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.activity_splash.
        return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
    }
}
