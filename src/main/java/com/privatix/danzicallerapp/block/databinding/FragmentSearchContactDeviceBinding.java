/*
 * Abstract binding for the device contact search layout. It holds final references to seven views
 * and a bindable view model. Every static inflate and bind overload ends in a ViewDataBinding
 * helper given fragment_search_contact_device, and the overloads without a component argument pass
 * the default component. The subclass supplies setViewModel and all data flow.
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
import com.privatix.danzicallerapp.block.features.search_contact.search_contact_device.SearchContactDeviceViewModel;

public abstract class FragmentSearchContactDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtSearch;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCancelSearch;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final View layoutSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View viewLineHorizontal;

  /**
   * Written by the subclass's setViewModel and returned unchanged by getViewModel. It stays null
   * until a view model is set.
   */
  @Bindable
  protected SearchContactDeviceViewModel mViewModel;

  /**
   * The view references are assigned once and never replaced. The local field count is passed on
   * to ViewDataBinding, which sizes its table of observed fields from it.
   */
  protected FragmentSearchContactDeviceBinding(Object _bindingComponent, View _root,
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

  public abstract void setViewModel(@Nullable SearchContactDeviceViewModel viewModel);

  @Nullable
  public SearchContactDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentSearchContactDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component and then reaches the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSearchContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the inflated root is added to that parent. Otherwise a
    // parent, if given, only provides layout parameters.
    return ViewDataBinding.<FragmentSearchContactDeviceBinding>inflateInternal(inflater, R.layout.fragment_search_contact_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSearchContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchContactDeviceBinding>inflateInternal(inflater, R.layout.fragment_search_contact_device, null, false, component);
  }

  public static FragmentSearchContactDeviceBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, looks up its binding using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchContactDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentSearchContactDeviceBinding)bind(component, view, R.layout.fragment_search_contact_device);
  }
}
