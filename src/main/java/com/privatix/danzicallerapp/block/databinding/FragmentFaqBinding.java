/*
 * Declares the FAQ screen's view reference and view-model slot, along with the static factories
 * that build the binding. Each factory overload without a component passes on DataBindingUtil's
 * default component. Every inflate path ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_faq, and bind(view) ends in ViewDataBinding.bind with the same layout id. The
 * concrete type returned comes from that library lookup and supplies setViewModel.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.settings.settings_faq.FAQViewModel;

/**
 * Views of the FAQ screen: the list of questions and answers.
 */
public abstract class FragmentFaqBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Marked Bindable so a concrete setViewModel can announce changes under BR.viewModel. Read it
     * back through getViewModel.
     */
    @Bindable
    protected FAQViewModel mViewModel;

    /**
     * _localFieldCount is the number of observed fields the concrete binding tracks. recyclerView
     * is stored as found in the inflated tree.
     */
    protected FragmentFaqBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Left to the concrete binding, which decides whether a new model triggers a rebind.
     */
    public abstract void setViewModel(@Nullable FAQViewModel viewModel);

    @Nullable
    public FAQViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
        // Works like inflate(inflater, null, false) with the default component: the new view has
        // no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the view is added to root. With false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the caller has to add the returned root view.
        return ViewDataBinding.<FragmentFaqBinding>inflateInternal(inflater, R.layout.fragment_faq, null, false, component);
    }

    public static FragmentFaqBinding bind(@NonNull View view) {
        // view must already be inflated from fragment_faq.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentFaqBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.fragment_faq.
        return (FragmentFaqBinding)bind(component, view, R.layout.fragment_faq);
    }
}
