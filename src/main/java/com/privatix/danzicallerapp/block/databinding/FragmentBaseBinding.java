/*
 * Holds the two frames of a tab container, one for the tab's own screen and one for screens placed
 * over it, and offers static factories for R.layout.fragment_base. Each inflate overload without a
 * component uses DataBindingUtil's default component and ends in inflateInternal; both bind
 * overloads end in ViewDataBinding.bind with the same layout id.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

/**
 * The container of a tab: layoutContent holds the screen's own view and layoutContainer,
 * above it, the screens pushed on it.
 */
public abstract class FragmentBaseBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout layoutContainer;
    @NonNull
    public final FrameLayout layoutContent;

    /**
     * Both parameters are FrameLayout, so passing them in the wrong order compiles but swaps the
     * two frames.
     */
    protected FragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout layoutContainer, FrameLayout layoutContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutContainer = layoutContainer;
        this.layoutContent = layoutContent;
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false; the caller attaches getRoot().
     */
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the layout joins root at once; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentBaseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentBaseBinding>inflateInternal(inflater, R.layout.fragment_base, null, false, component);
    }

    /**
     * The view must be the root of fragment_base, or the cast below fails.
     */
    public static FragmentBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.fragment_base.
        return (FragmentBaseBinding)bind(component, view, R.layout.fragment_base);
    }
}
