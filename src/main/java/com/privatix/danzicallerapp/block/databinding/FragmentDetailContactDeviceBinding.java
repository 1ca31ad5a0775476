/*
 * Declares the binding type for the contact-device detail layout: public final references to each
 * view with an id, the view model slot, and static factories that inflate or attach the layout.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_detail_contact_device. The concrete subclass supplies setViewModel and the
 * view updates. Callers inflate, then call setViewModel and let the subclass refresh the views.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device.DetailContactDeviceViewModel;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class FragmentDetailContactDeviceBinding extends ViewDataBinding {
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final AppCompatImageView frameImageUser;

  @NonNull
  public final AppCompatImageView imgBlock;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textBlock;

  @NonNull
  public final AppCompatTextView textCall;

  @NonNull
  public final AppCompatTextView textEdit;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPhoneNumberAbove;

  @NonNull
  public final AppCompatTextView textTypeSpam;

  @NonNull
  public final View viewAction;

  @NonNull
  public final View viewBlock;

  @NonNull
  public final View viewCall;

  @NonNull
  public final View viewEdit;

  @NonNull
  public final View viewMessage;

  @Bindable
  protected DetailContactDeviceViewModel mViewModel;

  /**
   * Only stores the views it is handed. _localFieldCount tells the base class how many observable
   * fields the subclass watches, which is one in the device subclass.
   */
  protected FragmentDetailContactDeviceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdManagerAdView adView, AppCompatImageView frameImageUser,
      AppCompatImageView imgBlock, AppCompatImageView imgCall, AppCompatImageView imgEdit,
      AppCompatImageView imgMessage, AppCompatImageView imgUser, ConstraintLayout layoutParent,
      RecyclerView recyclerView, AppCompatTextView textBlock, AppCompatTextView textCall,
      AppCompatTextView textEdit, AppCompatTextView textMessage, AppCompatTextView textName,
      AppCompatTextView textPhoneNumberAbove, AppCompatTextView textTypeSpam, View viewAction,
      View viewBlock, View viewCall, View viewEdit, View viewMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.frameImageUser = frameImageUser;
    this.imgBlock = imgBlock;
    this.imgCall = imgCall;
    this.imgEdit = imgEdit;
    this.imgMessage = imgMessage;
    this.imgUser = imgUser;
    this.layoutParent = layoutParent;
    this.recyclerView = recyclerView;
    this.textBlock = textBlock;
    this.textCall = textCall;
    this.textEdit = textEdit;
    this.textMessage = textMessage;
    this.textName = textName;
    this.textPhoneNumberAbove = textPhoneNumberAbove;
    this.textTypeSpam = textTypeSpam;
    this.viewAction = viewAction;
    this.viewBlock = viewBlock;
    this.viewCall = viewCall;
    this.viewEdit = viewEdit;
    this.viewMessage = viewMessage;
  }

  public abstract void setViewModel(@Nullable DetailContactDeviceViewModel viewModel);

  @Nullable
  public DetailContactDeviceViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailContactDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component and no parent, so the result is not attached to any
    // ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // As with LayoutInflater.inflate, root supplies layout parameters and, when attachToRoot is
    // true, becomes the parent of the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here or in the next method, so the layout id is named only in
    // these factories and in bind.
    return ViewDataBinding.<FragmentDetailContactDeviceBinding>inflateInternal(inflater, R.layout.fragment_detail_contact_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailContactDeviceBinding>inflateInternal(inflater, R.layout.fragment_detail_contact_device, null, false, component);
  }

  public static FragmentDetailContactDeviceBinding bind(@NonNull View view) {
    // Binds an already inflated view instead of inflating one. The cast in the next overload
    // assumes the view came from fragment_detail_contact_device.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailContactDeviceBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetailContactDeviceBinding)bind(component, view, R.layout.fragment_detail_contact_device);
  }
}
