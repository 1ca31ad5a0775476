/*
 * Holds typed references to the three views of the update-name dialog and offers static factories
 * that build the binding, either by inflating R.layout.dialog_update_name or by wrapping a view
 * that is already inflated. Each inflate overload without a component argument fills in
 * DataBindingUtil's default component and ends in ViewDataBinding.inflateInternal. Both bind
 * overloads end in ViewDataBinding.bind with the same layout id.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

/**
 * Views of dialog_update_name: the name field, its clear icon and the OK button.
 */
public abstract class DialogUpdateNameBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOK;
    @NonNull
    public final AppCompatEditText edtName;
    @NonNull
    public final AppCompatImageView imgCancelName;

    /**
     * The subclass finds the views and passes them in; _localFieldCount is how many observable
     * fields it tracks.
     */
    protected DialogUpdateNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnOK, AppCompatEditText edtName, AppCompatImageView imgCancelName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOK = btnOK;
        this.edtName = edtName;
        this.imgCancelName = imgCancelName;
    }

    /**
     * Inflates detached: the chain reaches inflateInternal with a null parent and attachToRoot
     * false, so the caller must add getRoot() to a container itself.
     */
    @NonNull
    public static DialogUpdateNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the layout is added to root at once; with false, root only supplies
     * the layout parameters.
     */
    @NonNull
    public static DialogUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateNameBinding>inflateInternal(inflater, R.layout.dialog_update_name, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogUpdateNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogUpdateNameBinding>inflateInternal(inflater, R.layout.dialog_update_name, null, false, component);
    }

    /**
     * For a view inflated without a binding, which must be the root of dialog_update_name.
     */
    public static DialogUpdateNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogUpdateNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.dialog_update_name.
        return (DialogUpdateNameBinding)bind(component, view, R.layout.dialog_update_name);
    }
}
