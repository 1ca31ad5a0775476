/*
 * Gives typed access to the privacy policy layout's WebView and progress bar, and to the
 * PrivacyPolicyViewModel bound to them. Callers can inflate R.layout.fragment_privacy_policy
 * through one of the static inflate overloads, or attach to an already inflated root with bind.
 * Both routes end in ViewDataBinding, which builds the concrete subclass, and that subclass fills
 * the final view fields through the protected constructor. The model lives in mViewModel, which
 * the subclass's setViewModel writes and getViewModel reads back.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.settings.settings_privacy_policy.PrivacyPolicyViewModel;

/**
 * Views of the privacy policy screen: a WebView and its loading spinner.
 */
public abstract class FragmentPrivacyPolicyBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBarLoading;
    @NonNull
    public final WebView webView;
    /**
     * Null until setViewModel runs; getViewModel returns whatever was stored last, including null.
     */
    @Bindable
    protected PrivacyPolicyViewModel mViewModel;

    /**
     * The views arrive already resolved from the inflated tree, so both final fields are set once
     * here and keep the same objects for the life of the binding.
     */
    protected FragmentPrivacyPolicyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ProgressBar progressBarLoading, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBarLoading = progressBarLoading;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable PrivacyPolicyViewModel viewModel);

    @Nullable
    public PrivacyPolicyViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent: with root null and attachToRoot false, LayoutInflater ignores
        // the root element's layout parameters, and the caller must add the returned root view to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // A parent with attachToRoot false applies the parent's layout parameters without adding
        // the view; true also adds the view to the parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentPrivacyPolicyBinding>inflateInternal(inflater, R.layout.fragment_privacy_policy, null, false, component);
    }

    public static FragmentPrivacyPolicyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPrivacyPolicyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.fragment_privacy_policy.
        return (FragmentPrivacyPolicyBinding)bind(component, view, R.layout.fragment_privacy_policy);
    }
}
