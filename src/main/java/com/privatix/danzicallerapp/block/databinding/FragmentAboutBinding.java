/*
 * Holds typed references to the app-name and version texts of the about screen, plus the
 * AboutViewModel slot the layout declares. Its static inflate and bind factories fill in the
 * default component when none is given and resolve R.layout.fragment_about, so callers get the
 * subclass registered for that layout. The model is stored by the subclass through setViewModel
 * and read back with getViewModel.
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

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.settings.settings_about.AboutViewModel;

/**
 * Views of the about screen: the app name and its version.
 */
public abstract class FragmentAboutBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textAppName;
    @NonNull
    public final AppCompatTextView textVersion;
    /**
     * Current model; null until setViewModel is called, and what getViewModel returns.
     */
    @Bindable
    protected AboutViewModel mViewModel;

    /**
     * The subclass passes the two texts in this order, app name then version; both are
     * AppCompatTextView, so a swap would still compile.
     */
    protected FragmentAboutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView textAppName, AppCompatTextView textVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textAppName = textAppName;
        this.textVersion = textVersion;
    }

    /**
     * The subclass decides whether storing a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable AboutViewModel viewModel);

    @Nullable
    public AboutViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false; the caller adds getRoot() to
     * its container.
     */
    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentAboutBinding>inflateInternal(inflater, R.layout.fragment_about, null, false, component);
    }

    /**
     * For a view already inflated from fragment_about; any other root fails the cast below.
     */
    public static FragmentAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentAboutBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.fragment_about.
        return (FragmentAboutBinding)bind(component, view, R.layout.fragment_about);
    }
}
