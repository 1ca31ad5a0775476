/*
 * Declares the typed handle for the item_detail_contact_device layout: four view references fixed
 * at construction and a ContactPhone view model whose setter is left to the subclass. The static
 * inflate methods inflate that layout and return its binding, and bind wraps a view already
 * inflated from it. The short overloads pass DataBindingUtil's default component to the longer
 * ones, which do the work through ViewDataBinding.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.models.ContactDevice;

/**
 * Holds item_detail_contact_device, one phone of a contact with call and message buttons. The
 * number and its type label follow the ContactPhone view model.
 */
public abstract class ItemDetailContactDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textPhoneNumber;

  @NonNull
  public final AppCompatTextView textPhoneType;

  @NonNull
  public final AppCompatImageView viewCall;

  @NonNull
  public final AppCompatImageView viewMessage;

  @Bindable
  protected ContactDevice.ContactPhone mViewModel;

  /**
   * Stores the four views as given. _localFieldCount goes to ViewDataBinding as the number of
   * observed local fields, and the subclass passes 0.
   */
  protected ItemDetailContactDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView textPhoneNumber, AppCompatTextView textPhoneType,
      AppCompatImageView viewCall, AppCompatImageView viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textPhoneNumber = textPhoneNumber;
    this.textPhoneType = textPhoneType;
    this.viewCall = viewCall;
    this.viewMessage = viewMessage;
  }

  public abstract void setViewModel(@Nullable ContactDevice.ContactPhone viewModel);

  @Nullable
  public ContactDevice.ContactPhone getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDetailContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDetailContactDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDetailContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_detail_contact_device, attaching it to root only when attachToRoot is true,
    // and returns the binding ViewDataBinding creates for it. The type argument only fixes the
    // return type.
    return ViewDataBinding.<ItemDetailContactDeviceBinding>inflateInternal(inflater, R.layout.item_detail_contact_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemDetailContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDetailContactDeviceBinding>inflateInternal(inflater, R.layout.item_detail_contact_device, null, false, component);
  }

  public static ItemDetailContactDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailContactDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding is created for a view already inflated from
    // item_detail_contact_device, and the cast narrows the ViewDataBinding result to this type.
    return (ItemDetailContactDeviceBinding)bind(component, view, R.layout.item_detail_contact_device);
  }
}
