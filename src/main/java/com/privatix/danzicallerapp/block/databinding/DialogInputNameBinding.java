/*
 * Gives typed access to dialog_input_name and exposes its EditText and OK button. All inflate
 * overloads use R.layout.dialog_input_name through inflateInternal, and all bind overloads use the
 * same id. The default component is filled in when a caller gives none. The layout has no
 * variable, so the fields are the only handle on the views, and the subclass supplies them through
 * the constructor.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

/**
 * Views of dialog_input_name: a name field and an OK button.
 */
public abstract class DialogInputNameBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnOK;
    @NonNull
    public final AppCompatEditText edtName;

    /**
     * btnOK comes before edtName, so the subclass passes slot 2 and then slot 1 to match.
     */
    protected DialogInputNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnOK, AppCompatEditText edtName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOK = btnOK;
        this.edtName = edtName;
    }

    @NonNull
    public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the inflated root stays detached and takes no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogInputNameBinding>inflateInternal(inflater, R.layout.dialog_input_name, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogInputNameBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogInputNameBinding>inflateInternal(inflater, R.layout.dialog_input_name, null, false, component);
    }

    /**
     * Wraps a view tree of this layout that was inflated elsewhere, using the default component.
     */
    public static DialogInputNameBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogInputNameBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.dialog_input_name.
        return (DialogInputNameBinding)bind(component, view, R.layout.dialog_input_name);
    }
}
