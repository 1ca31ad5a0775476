/*
 * Holds typed references to the views of the block-list tab: the list and its progress and empty
 * text, the add button, the settings icon, divider lines, the ad view and three panels from
 * included layouts. Each included panel is reached through a binding of its own rather than a bare
 * view. The static factories resolve R.layout.fragment_contact_block, fill in the default
 * component when none is given and return the subclass registered for that layout. The
 * ContactBlockViewModel is stored by the subclass through setViewModel and read back with
 * getViewModel.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel;

/**
 * Views of the block list tab: the list, its empty text, the three included panels (update,
 * block settings, upgrade), the add button and the ad.
 */
public abstract class FragmentContactBlockBinding extends ViewDataBinding {
    /**
     * Ad view from Google Mobile Ads; loading ads into it is left to the caller.
     */
    @NonNull
    public final AdManagerAdView adView;
    @NonNull
    public final AppCompatButton floatingActionButton;
    @NonNull
    public final AppCompatImageView imgBlockSetting;
    /**
     * A plain View, unlike the three panels typed as bindings below.
     */
    @NonNull
    public final View layoutBlockList;
    /**
     * Included layout: its own binding, so its views are reached through this field, and its root
     * through layoutBlockSetting.getRoot().
     */
    @NonNull
    public final LayoutBlockSettingBinding layoutBlockSetting;
    /**
     * Included update panel, with its own binding like the other two panels.
     */
    @NonNull
    public final LayoutUpdateDataBinding layoutUpdate;
    @NonNull
    public final View lineHorizontal;
    @NonNull
    public final View lineHorizontalBelowAdvertisement;
    @NonNull
    public final View lineHorizontalUpgrade;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final RecyclerView rvContactBlock;
    @NonNull
    public final AppCompatTextView textEmpty;
    @NonNull
    public final AppCompatTextView textView12;
    /**
     * Included upgrade panel; its views are reached through this binding.
     */
    @NonNull
    public final LayoutUpgradeBinding upgradeLayout;
    /**
     * Current model; null until setViewModel runs.
     */
    @Bindable
    protected ContactBlockViewModel mViewModel;

    /**
     * The subclass must pass the fourteen values in exactly this order; neighbours of the same
     * type, such as the three divider Views or the two text views, would accept a swap without a
     * compile error.
     */
    protected FragmentContactBlockBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AdManagerAdView adView, AppCompatButton floatingActionButton,
        AppCompatImageView imgBlockSetting, View layoutBlockList,
        LayoutBlockSettingBinding layoutBlockSetting, LayoutUpdateDataBinding layoutUpdate,
        View lineHorizontal, View lineHorizontalBelowAdvertisement, View lineHorizontalUpgrade,
        ProgressBar progressBar, RecyclerView rvContactBlock, AppCompatTextView textEmpty,
        AppCompatTextView textView12, LayoutUpgradeBinding upgradeLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.floatingActionButton = floatingActionButton;
        this.imgBlockSetting = imgBlockSetting;
        this.layoutBlockList = layoutBlockList;
        this.layoutBlockSetting = layoutBlockSetting;
        this.layoutUpdate = layoutUpdate;
        this.lineHorizontal = lineHorizontal;
        this.lineHorizontalBelowAdvertisement = lineHorizontalBelowAdvertisement;
        this.lineHorizontalUpgrade = lineHorizontalUpgrade;
        this.progressBar = progressBar;
        this.rvContactBlock = rvContactBlock;
        this.textEmpty = textEmpty;
        this.textView12 = textView12;
        this.upgradeLayout = upgradeLayout;
    }

    /**
     * The subclass decides whether storing a model also marks bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable ContactBlockViewModel viewModel);

    @Nullable
    public ContactBlockViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false; the fragment attaches
     * getRoot() or returns it from its view-creation method.
     */
    @NonNull
    public static FragmentContactBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static FragmentContactBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentContactBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentContactBlockBinding>inflateInternal(inflater, R.layout.fragment_contact_block, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentContactBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentContactBlockBinding>inflateInternal(inflater, R.layout.fragment_contact_block, null, false, component);
    }

    /**
     * For a view already inflated from fragment_contact_block; any other root fails the cast
     * below.
     */
    public static FragmentContactBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentContactBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.fragment_contact_block.
        return (FragmentContactBlockBinding)bind(component, view, R.layout.fragment_contact_block);
    }
}
