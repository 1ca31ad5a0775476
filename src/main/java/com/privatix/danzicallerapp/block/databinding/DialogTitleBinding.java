/*
 * Gives typed access to dialog_title, holding the textTitle view and a ContentDialog model
 * declared as a layout variable. The inflate overloads lead to inflateInternal with
 * R.layout.dialog_title, and the bind overloads lead to the library's bind with the same id. The
 * subclass passes the mapped textTitle into the constructor and implements setViewModel. A parent
 * layout that includes this one passes its own model in through that setter.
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

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;

/**
 * The title row of a dialog, bound to the dialog's ContentDialog.
 */
public abstract class DialogTitleBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView textTitle;
    @Bindable
    protected ContentDialog mViewModel;

    protected DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatTextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textTitle = textTitle;
    }

    /**
     * The implementation stores the model, marks it dirty and schedules a rebind.
     */
    public abstract void setViewModel(@Nullable ContentDialog viewModel);

    @Nullable
    public ContentDialog getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // The parent is null, so the inflated root stays detached and takes no layout params from
        // a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogTitleBinding>inflateInternal(inflater, R.layout.dialog_title, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static DialogTitleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<DialogTitleBinding>inflateInternal(inflater, R.layout.dialog_title, null, false, component);
    }

    /**
     * Wraps an already inflated dialog_title tree, using the default component.
     */
    public static DialogTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.dialog_title.
        return (DialogTitleBinding)bind(component, view, R.layout.dialog_title);
    }
}
