/*
 * Gives typed access to dialog_confirm and holds its four views as final fields filled by the
 * subclass constructor. Each inflate overload ends in inflateInternal with
 * R.layout.dialog_confirm, and each bind overload ends in the library's bind with the same layout
 * id. The overloads that take no component use the default one. The layout declares no variables,
 * so there is no model setter, and the fields are the only handle on the views.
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
 * Views of dialog_confirm: a title, a message, and the cancel and confirm buttons.
 */
public abstract class DialogConfirmBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatButton btnCancel;
    @NonNull
    public final AppCompatButton btnConfirm;
    @NonNull
    public final AppCompatTextView textMessage;
    @NonNull
    public final AppCompatTextView textTitle;

    /**
     * The parameter order is btnCancel, btnConfirm, textMessage, textTitle, and the subclass must
     * pass its mapped views in exactly that order.
     */
    protected DialogConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatButton btnCancel, AppCompatButton btnConfirm, AppCompatTextView textMessage,
        AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.textMessage = textMessage;
        this.textTitle = textTitle;
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the inflated root stays detached and takes no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogConfirmBinding>inflateInternal(inflater, R.layout.dialog_confirm, null, false, component);
    }

    /**
     * Wraps a view tree of this layout that was inflated elsewhere, filling in the default
     * component.
     */
    public static DialogConfirmBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogConfirmBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.dialog_confirm.
        return (DialogConfirmBinding)bind(component, view, R.layout.dialog_confirm);
    }
}
