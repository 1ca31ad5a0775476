/*
 * Declares the history tab's view references and view-model slot, plus the static factories that
 * inflate or bind R.layout.fragment_history. The constructor only stores what the concrete binding
 * found in the tree and passes the observed-field count up to ViewDataBinding. Inflate overloads
 * without a component pass on DataBindingUtil's default component and end in inflateInternal.
 * bind(view) ends in ViewDataBinding.bind with the same layout id. The model is set through the
 * abstract setViewModel and read back with getViewModel.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.history.history_screen.HistoryViewModel;

/**
 * Views of the history tab: the call list in its swipe refresh, the empty and no-permission
 * texts, the refresh icon and the premium banner (null when absent).
 */
public abstract class FragmentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgRefresh;
    /**
     * premiumBanner is a nested binding for the included banner layout, not a View. Reach the
     * banner's views through its own fields.
     */
    @NonNull
    public final LayoutPremiumBannerBinding premiumBanner;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final AppCompatTextView textEmpty;
    @NonNull
    public final AppCompatTextView textNoPermission;
    /**
     * Marked Bindable so a concrete setViewModel can notify listeners under BR.viewModel.
     */
    @Bindable
    protected HistoryViewModel mViewModel;

    protected FragmentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView imgRefresh, LayoutPremiumBannerBinding premiumBanner,
        RecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, AppCompatTextView textEmpty,
        AppCompatTextView textNoPermission) {
        // _localFieldCount tells ViewDataBinding how many observed fields the concrete binding
        // will register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgRefresh = imgRefresh;
        this.premiumBanner = premiumBanner;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.textEmpty = textEmpty;
        this.textNoPermission = textNoPermission;
    }

    /**
     * The concrete binding decides whether storing a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable HistoryViewModel viewModel);

    @Nullable
    public HistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and with attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false, root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentHistoryBinding>inflateInternal(inflater, R.layout.fragment_history, null, false, component);
    }

    public static FragmentHistoryBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from fragment_history.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.fragment_history.
        return (FragmentHistoryBinding)bind(component, view, R.layout.fragment_history);
    }
}
