/*
 * Holds typed references to the six id-carrying views of item_history_call: three image views and
 * three text views, each final and set once by the constructor. The inflate overloads inflate that
 * layout, and the bind overloads wrap a view already inflated from it. The short forms pass
 * DataBindingUtil's default component to the long ones. No view model is declared, so the row's
 * content is set from outside through these fields.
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
 * Holds item_history_call, one call-log row: the call type icon, name, number and time, with
 * block and call buttons.
 */
public abstract class ItemHistoryCallBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBlock;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgStatusCall;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPhoneNumber;

  @NonNull
  public final AppCompatTextView textTime;

  /**
   * Image views come first, then text views, each group in alphabetical order of name. The
   * subclass passes its array slots in this same order.
   */
  protected ItemHistoryCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBlock, AppCompatImageView imgCall, AppCompatImageView imgStatusCall,
      AppCompatTextView textName, AppCompatTextView textPhoneNumber, AppCompatTextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBlock = imgBlock;
    this.imgCall = imgCall;
    this.imgStatusCall = imgStatusCall;
    this.textName = textName;
    this.textPhoneNumber = textPhoneNumber;
    this.textTime = textTime;
  }

  @NonNull
  public static ItemHistoryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemHistoryCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHistoryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_history_call, adding it to root only when attachToRoot is true, and returns
    // the binding ViewDataBinding creates for it.
    return ViewDataBinding.<ItemHistoryCallBinding>inflateInternal(inflater, R.layout.item_history_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemHistoryCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHistoryCallBinding>inflateInternal(inflater, R.layout.item_history_call, null, false, component);
  }

  public static ItemHistoryCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHistoryCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class for the view, and the cast narrows the result to
    // this type.
    return (ItemHistoryCallBinding)bind(component, view, R.layout.item_history_call);
  }
}
