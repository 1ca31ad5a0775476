/*
 * Declares the package screen's view references and view-model slot, plus the static factories for
 * R.layout.fragment_package. The constructor stores the list and the premium text as the concrete
 * binding found them and passes the observed-field count to ViewDataBinding. Factory overloads
 * without a component pass on DataBindingUtil's default component. Every inflate path ends in
 * inflateInternal and bind(view) in ViewDataBinding.bind, both with the same layout id, and that
 * library lookup decides which concrete type comes back.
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
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.packages.PackageViewModel;

/**
 * Views of the package screen: the list of packages offered (layout_package rows) and the
 * text shown while premium is active.
 */
public abstract class FragmentPackageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvPackage;
    @NonNull
    public final AppCompatTextView textPremiumActive;
    /**
     * Marked Bindable so a concrete setViewModel can announce changes under BR.viewModel.
     */
    @Bindable
    protected PackageViewModel mViewModel;

    /**
     * Parameters follow the field order: rvPackage first, then textPremiumActive.
     */
    protected FragmentPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvPackage, AppCompatTextView textPremiumActive) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvPackage = rvPackage;
        this.textPremiumActive = textPremiumActive;
    }

    /**
     * The concrete binding decides whether storing a model also schedules a rebind.
     */
    public abstract void setViewModel(@Nullable PackageViewModel viewModel);

    @Nullable
    public PackageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null. With attachToRoot false, it only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPackageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The caller must attach the returned root view itself.
        return ViewDataBinding.<FragmentPackageBinding>inflateInternal(inflater, R.layout.fragment_package, null, false, component);
    }

    public static FragmentPackageBinding bind(@NonNull View view) {
        // view must be the root of a tree inflated from fragment_package.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPackageBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.fragment_package.
        return (FragmentPackageBinding)bind(component, view, R.layout.fragment_package);
    }
}
