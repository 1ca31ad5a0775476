/*
 * Declares the typed view fields and the viewModel variable for the contact device fragment
 * layout. It also offers static helpers that inflate that layout or bind an existing view and
 * return the binding. The subclass supplies setViewModel and the binding logic. Callers reach the
 * views through the public final fields, which are set once in the constructor.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.contact_device.list_contact_device.ContactDeviceViewModel;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentContactDeviceBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton floatingActionButton;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final RecyclerView rvContactDevice;

  @NonNull
  public final TextView textEmpty;

  @NonNull
  public final TextView textNoPermission;

  /**
   * Written only by setViewModel in the subclass, which also schedules a rebind; getViewModel just
   * reads it.
   */
  @Bindable
  protected ContactDeviceViewModel mViewModel;

  /**
   * The subclass passes in the views it found in the layout, each marked non-null, and the number
   * of LiveData fields it observes.
   */
  protected FragmentContactDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton floatingActionButton,
      AppCompatImageView imgRefresh, RecyclerView rvContactDevice,
      TextView textEmpty, TextView textNoPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.floatingActionButton = floatingActionButton;
    this.imgRefresh = imgRefresh;
    this.rvContactDevice = rvContactDevice;
    this.textEmpty = textEmpty;
    this.textNoPermission = textNoPermission;
  }

  public abstract void setViewModel(@Nullable ContactDeviceViewModel viewModel);

  @Nullable
  public ContactDeviceViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Overloads without a component use DataBindingUtil's default component and forward to the
   * deprecated overloads that take one.
   */
  @NonNull
  public static FragmentContactDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDeviceBinding>inflateInternal(inflater, R.layout.fragment_contact_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentContactDeviceBinding>inflateInternal(inflater, R.layout.fragment_contact_device, null, false, component);
  }

  /**
   * Binds a view already inflated from fragment_contact_device; the cast assumes the view came
   * from that layout.
   */
  public static FragmentContactDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentContactDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentContactDeviceBinding)bind(component, view, R.layout.fragment_contact_device);
  }
}
