/*
 * Abstract binding for the language-settings layout: it holds the layout's language RecyclerView,
 * a text view and the LanguageViewModel variable, and provides static inflate and bind entry
 * points. The shorter overloads pass DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal or bind with R.layout.fragment_language. A subclass such as
 * FragmentLanguageBindingImpl supplies setViewModel.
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
import com.privatix.danzicallerapp.block.features.settings.change_language.LanguageViewModel;

public abstract class FragmentLanguageBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvLanguage;
    @NonNull
    public final AppCompatTextView textView1;
    /**
     * Returned by getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected LanguageViewModel mViewModel;

    /**
     * The view arguments are assigned once here and never change; _localFieldCount is passed on to
     * ViewDataBinding unchanged.
     */
    protected FragmentLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvLanguage, AppCompatTextView textView1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvLanguage = rvLanguage;
        this.textView1 = textView1;
    }

    public abstract void setViewModel(@Nullable LanguageViewModel viewModel);

    @Nullable
    public LanguageViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the inflated view is attached to it only when
        // attachToRoot is true.
        return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so the returned view is not attached anywhere.
        return ViewDataBinding.<FragmentLanguageBinding>inflateInternal(inflater, R.layout.fragment_language, null, false, component);
    }

    public static FragmentLanguageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentLanguageBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view of the fragment_language layout and casts the result to
        // this type.
        return (FragmentLanguageBinding)bind(component, view, R.layout.fragment_language);
    }
}
