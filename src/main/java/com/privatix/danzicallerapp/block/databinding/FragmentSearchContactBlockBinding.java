/*
 * Exposes the blocked-number search layout's views and the SearchContactBlockViewModel to the
 * screen that uses them. Static inflate overloads create R.layout.fragment_search_contact_block,
 * and bind attaches to an existing root. Both reach ViewDataBinding, which supplies a concrete
 * subclass that passes every resolved view into the protected constructor. The model is held in
 * mViewModel, which the subclass's setViewModel writes and getViewModel returns as is.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.search_contact.search_contact_block.SearchContactBlockViewModel;

/**
 * Views of the blocked-number search: the search field with its back and clear icons, and the
 * result list.
 */
public abstract class FragmentSearchContactBlockBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatEditText edtSearch;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgCancelSearch;
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Typed only as View, so a caller that needs a specific widget type has to cast it.
     */
    @NonNull
    public final View layoutSearch;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View viewLineHorizontal;
    /**
     * Stays null until setViewModel is called.
     */
    @Bindable
    protected SearchContactBlockViewModel mViewModel;

    /**
     * Arguments are matched by position, and several share a type: two are AppCompatImageView and
     * two are plain View. Swapping imgBack with imgCancelSearch, or layoutSearch with
     * viewLineHorizontal, would still compile and silently wire the wrong view.
     */
    protected FragmentSearchContactBlockBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatEditText edtSearch, AppCompatImageView imgBack,
        AppCompatImageView imgCancelSearch, ConstraintLayout layoutRoot, View layoutSearch,
        RecyclerView recyclerView, View viewLineHorizontal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = edtSearch;
        this.imgBack = imgBack;
        this.imgCancelSearch = imgCancelSearch;
        this.layoutRoot = layoutRoot;
        this.layoutSearch = layoutSearch;
        this.recyclerView = recyclerView;
        this.viewLineHorizontal = viewLineHorizontal;
    }

    public abstract void setViewModel(@Nullable SearchContactBlockViewModel viewModel);

    @Nullable
    public SearchContactBlockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentSearchContactBlockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchContactBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout parameters, and the caller adds
        // the returned root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchContactBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchContactBlockBinding>inflateInternal(inflater, R.layout.fragment_search_contact_block, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSearchContactBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so LayoutInflater drops the root element's layout parameters from
        // the XML.
        return ViewDataBinding.<FragmentSearchContactBlockBinding>inflateInternal(inflater, R.layout.fragment_search_contact_block, null, false, component);
    }

    /**
     * Use on a view that already holds this layout, such as one inflated by other means; the
     * component comes from DataBindingUtil's default.
     */
    public static FragmentSearchContactBlockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSearchContactBlockBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of R.layout.fragment_search_contact_block.
        return (FragmentSearchContactBlockBinding)bind(component, view, R.layout.fragment_search_contact_block);
    }
}
