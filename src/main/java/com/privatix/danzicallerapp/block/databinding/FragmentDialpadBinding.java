/*
 * Holds typed references to the dialpad screen's views: the number field, the text for a matching
 * name and the included keypad, which is reached through a binding of its own. It also keeps the
 * DialpadViewModel slot that the subclass fills through setViewModel and that getViewModel
 * returns. The static factories resolve R.layout.fragment_dialpad, use DataBindingUtil's default
 * component when none is given, and return the subclass registered for that layout.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.dialpad.DialpadViewModel;

/**
 * Views of the dialpad screen: the number field, the name found for it and the included keypad.
 */
public abstract class FragmentDialpadBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText editTextPhone;
    /**
     * Included keypad: its views are reached through this binding, and its root through
     * layoutDialpad.getRoot().
     */
    @NonNull
    public final LayoutDialpadBinding layoutDialpad;
    @NonNull
    public final AppCompatTextView textName;
    /**
     * Current model; null until setViewModel is called.
     */
    @Bindable
    protected DialpadViewModel mViewModel;

    /**
     * The subclass passes the number field, keypad binding and name text in this order; their
     * types all differ, so a swap would not compile.
     */
    protected FragmentDialpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatEditText editTextPhone, LayoutDialpadBinding layoutDialpad,
        AppCompatTextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editTextPhone = editTextPhone;
        this.layoutDialpad = layoutDialpad;
        this.textName = textName;
    }

    /**
     * The subclass decides whether storing a model also marks bindings dirty and requests a
     * rebind.
     */
    public abstract void setViewModel(@Nullable DialpadViewModel viewModel);

    @Nullable
    public DialpadViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates detached, with a null parent and attachToRoot false; the caller attaches getRoot().
     */
    @NonNull
    public static FragmentDialpadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDialpadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentDialpadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentDialpadBinding>inflateInternal(inflater, R.layout.fragment_dialpad, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentDialpadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentDialpadBinding>inflateInternal(inflater, R.layout.fragment_dialpad, null, false, component);
    }

    /**
     * For a view already inflated from fragment_dialpad; any other root fails the cast below.
     */
    public static FragmentDialpadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDialpadBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.fragment_dialpad.
        return (FragmentDialpadBinding)bind(component, view, R.layout.fragment_dialpad);
    }
}
