/*
 * Holds typed handles to the two activity_request_permission views, the message text and the grant
 * button, and the static ways to create or recover the binding. The layout declares no variables,
 * so no view model is stored or exposed. All inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.activity_request_permission. A concrete subclass
 * fills the two final fields through the constructor.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

/**
 * Views of the permission request screen: the explanation and the grant button.
 */
public abstract class ActivityRequestPermissionBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnGrant;
    @NonNull
    public final AppCompatTextView textMessage;

    /**
     * The subclass passes 0 observed fields. The views are stored exactly as given.
     */
    protected ActivityRequestPermissionBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatButton btnGrant, AppCompatTextView textMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGrant = btnGrant;
        this.textMessage = textMessage;
    }

    /**
     * No parent and no attaching, through the default component.
     */
    @NonNull
    public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the tree is added to root; root otherwise only supplies layout
     * params.
     */
    @NonNull
    public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both component overloads pass R.layout.activity_request_permission to inflateInternal.
     */
    @NonNull
    @Deprecated
    public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityRequestPermissionBinding>inflateInternal(inflater, R.layout.activity_request_permission, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityRequestPermissionBinding>inflateInternal(inflater, R.layout.activity_request_permission, null, false, component);
    }

    /**
     * Uses the default component.
     */
    public static ActivityRequestPermissionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRequestPermissionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.activity_request_permission.
        return (ActivityRequestPermissionBinding)bind(component, view, R.layout.activity_request_permission);
    }
}
