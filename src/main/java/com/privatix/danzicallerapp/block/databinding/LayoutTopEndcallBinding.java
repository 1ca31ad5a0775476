/*
 * Abstract data-binding holder for the end-call caller header. It keeps typed final references to
 * the avatar image and the textName, textPhoneNumber, textNational and textMobileNetwork texts.
 * Every inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.layout_top_endcall, filling in DataBindingUtil.getDefaultComponent() where no
 * component is given. Finding the views and running the rebind cycle are left to the concrete
 * subclass.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

/**
 * Holds layout_top_endcall, the caller header of the end-call layouts.
 */
public abstract class LayoutTopEndcallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgAvatar;

  @NonNull
  public final AppCompatTextView textMobileNetwork;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textNational;

  @NonNull
  public final AppCompatTextView textPhoneNumber;

  /**
   * Fields are assigned in parameter order, so the subclass must pass the views in this order.
   * Four share the AppCompatTextView type, so a swap would still compile.
   */
  protected LayoutTopEndcallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgAvatar, AppCompatTextView textMobileNetwork, AppCompatTextView textName,
      AppCompatTextView textNational, AppCompatTextView textPhoneNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatar = imgAvatar;
    this.textMobileNetwork = textMobileNetwork;
    this.textName = textName;
    this.textNational = textNational;
    this.textPhoneNumber = textPhoneNumber;
  }

  @NonNull
  public static LayoutTopEndcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutTopEndcallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutTopEndcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the header is added to root, which must then be non-null. Otherwise
    // root only provides layout params.
    return ViewDataBinding.<LayoutTopEndcallBinding>inflateInternal(inflater, R.layout.layout_top_endcall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutTopEndcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no layout params come from a container.
    return ViewDataBinding.<LayoutTopEndcallBinding>inflateInternal(inflater, R.layout.layout_top_endcall, null, false, component);
  }

  public static LayoutTopEndcallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutTopEndcallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view's layout maps to this header binding.
    return (LayoutTopEndcallBinding)bind(component, view, R.layout.layout_top_endcall);
  }
}
