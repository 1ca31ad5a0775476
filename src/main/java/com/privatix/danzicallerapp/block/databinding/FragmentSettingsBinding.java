/*
 * Collects the settings layout's views into final fields and carries the SettingsViewModel bound
 * to them. A screen gets an instance from one of the inflate overloads for
 * R.layout.fragment_settings, or from bind on an existing root. ViewDataBinding then builds the
 * concrete subclass, which passes all sixteen views to the protected constructor in a fixed order.
 * The entry texts each have a separator field named after them, while badge, adView and
 * floatingActionButton stand apart. setViewModel is left to the subclass, and getViewModel returns
 * the stored model.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.settings.SettingsViewModel;

/**
 * Views of the settings screen: one text per entry with the line below it, the current
 * language, the overlay badge, the ad and a floating button.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * An AdManagerAdView from Google Mobile Ads. The binding only holds the reference; nothing
     * here loads an ad into it or forwards pause, resume or destroy calls.
     */
    @NonNull
    public final AdManagerAdView adView;
    @NonNull
    public final AppCompatTextView badge;
    @NonNull
    public final FloatingActionButton floatingActionButton;
    /**
     * All six separators are typed as plain View, so only View methods such as setVisibility are
     * available without a cast.
     */
    @NonNull
    public final View lineHorizontalBelowAbout;
    @NonNull
    public final View lineHorizontalBelowFAQ;
    @NonNull
    public final View lineHorizontalBelowLanguage;
    @NonNull
    public final View lineHorizontalBelowLogout;
    @NonNull
    public final View lineHorizontalBelowPrivacyPolicy;
    @NonNull
    public final View lineHorizontalBelowTermsOfService;
    @NonNull
    public final AppCompatTextView textAbout;
    @NonNull
    public final AppCompatTextView textChangeLanguage;
    @NonNull
    public final AppCompatTextView textFAQ;
    @NonNull
    public final AppCompatTextView textLanguage;
    @NonNull
    public final AppCompatTextView textLogout;
    @NonNull
    public final AppCompatTextView textPrivacyPolicy;
    @NonNull
    public final AppCompatTextView textTermsOfService;
    /**
     * Null until the subclass's setViewModel stores a model.
     */
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * Parameters are positional, and the list holds six View and eight AppCompatTextView
     * parameters. Passing two of the same type in the wrong order compiles and binds the wrong
     * view. The order follows the field declarations above.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AdManagerAdView adView, AppCompatTextView badge, FloatingActionButton floatingActionButton,
        View lineHorizontalBelowAbout, View lineHorizontalBelowFAQ,
        View lineHorizontalBelowLanguage, View lineHorizontalBelowLogout,
        View lineHorizontalBelowPrivacyPolicy, View lineHorizontalBelowTermsOfService,
        AppCompatTextView textAbout, AppCompatTextView textChangeLanguage,
        AppCompatTextView textFAQ, AppCompatTextView textLanguage, AppCompatTextView textLogout,
        AppCompatTextView textPrivacyPolicy, AppCompatTextView textTermsOfService) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.badge = badge;
        this.floatingActionButton = floatingActionButton;
        this.lineHorizontalBelowAbout = lineHorizontalBelowAbout;
        this.lineHorizontalBelowFAQ = lineHorizontalBelowFAQ;
        this.lineHorizontalBelowLanguage = lineHorizontalBelowLanguage;
        this.lineHorizontalBelowLogout = lineHorizontalBelowLogout;
        this.lineHorizontalBelowPrivacyPolicy = lineHorizontalBelowPrivacyPolicy;
        this.lineHorizontalBelowTermsOfService = lineHorizontalBelowTermsOfService;
        this.textAbout = textAbout;
        this.textChangeLanguage = textChangeLanguage;
        this.textFAQ = textFAQ;
        this.textLanguage = textLanguage;
        this.textLogout = textLogout;
        this.textPrivacyPolicy = textPrivacyPolicy;
        this.textTermsOfService = textTermsOfService;
    }

    public abstract void setViewModel(@Nullable SettingsViewModel viewModel);

    @Nullable
    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing the parent makes its layout parameters apply; attachToRoot false leaves adding
        // the root view to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the inflater drops the root element's layout parameters from the XML.
        return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
    }

    public static FragmentSettingsBinding bind(@NonNull View view) {
        // Looks up the binding for a view that already holds this layout, using DataBindingUtil's
        // default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.fragment_settings.
        return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
    }
}
