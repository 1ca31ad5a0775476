/*
 * Gives typed access to the activity_welcome layout. It exposes two buttons as final fields and
 * holds a WelcomeViewModel that the layout declares as a variable. The static inflate and bind
 * overloads all route to inflateInternal or bind with R.layout.activity_welcome, filling in the
 * default component when none is given. The subclass receives the mapped buttons through the
 * constructor and implements setViewModel.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.packages.WelcomeViewModel;

/**
 * Views of the welcome screen: the OK and go-premium buttons.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton goPremiumButton;
    @NonNull
    public final AppCompatButton okButton;
    @Bindable
    protected WelcomeViewModel mViewModel;

    /**
     * The buttons arrive already looked up, and the final fields keep them fixed for the life of
     * the binding.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton goPremiumButton, AppCompatButton okButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goPremiumButton = goPremiumButton;
        this.okButton = okButton;
    }

    /**
     * Until a model is set, getViewModel returns null.
     */
    public abstract void setViewModel(@Nullable WelcomeViewModel viewModel);

    @Nullable
    public WelcomeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the inflated root stays detached and takes no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityWelcomeBinding>inflateInternal(inflater, R.layout.activity_welcome, null, false, component);
    }

    /**
     * Wraps a view tree of this layout that was inflated by other means, using the default
     * component.
     */
    public static ActivityWelcomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityWelcomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.activity_welcome.
        return (ActivityWelcomeBinding)bind(component, view, R.layout.activity_welcome);
    }
}
