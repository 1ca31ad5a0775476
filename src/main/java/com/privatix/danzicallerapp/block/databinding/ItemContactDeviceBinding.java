/*
 * Gives adapters typed fields for one device-contact row and its ad view. Rows are created by the
 * inflate overloads for R.layout.item_contact_device, or taken from an existing view with bind.
 * ViewDataBinding builds the concrete subclass, which passes the four resolved views into the
 * protected constructor. No model variable is declared, so the row is filled from code.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import com.privatix.danzicallerapp.block.R;

/**
 * Holds item_contact_device, a device-contact row: a swipe layout whose bottom view is the delete
 * area and whose surface is the title, followed by an ad slot.
 */
public abstract class ItemContactDeviceBinding extends ViewDataBinding {
  /**
   * Held by reference only. Nothing here loads an ad into it or forwards pause, resume or destroy,
   * so whatever code owns this row has to do that.
   */
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final FrameLayout layoutDelete;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * Arguments are matched to the fields by position, in the same order the fields are declared.
   */
  protected ItemContactDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdManagerAdView adView, FrameLayout layoutDelete, SwipeLayout swipeLayout,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.layoutDelete = layoutDelete;
    this.swipeLayout = swipeLayout;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the RecyclerView as root with attachToRoot false, so the row keeps its layout
    // parameters while the list adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactDeviceBinding>inflateInternal(inflater, R.layout.item_contact_device, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContactDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactDeviceBinding>inflateInternal(inflater, R.layout.item_contact_device, null, false, component);
  }

  public static ItemContactDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.item_contact_device.
    return (ItemContactDeviceBinding)bind(component, view, R.layout.item_contact_device);
  }
}
