/*
 * Exposes the progress bar and message text of the loading layout and gives the ways to obtain
 * that binding. The inflate overloads create a new view_loading tree through the data binding
 * library, and the bind overloads attach a binding to a view already inflated from it. Each
 * overload without a component argument forwards the library's default component. The fields are
 * final and are set once by the subclass constructor.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

public abstract class ViewLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarLoading;

  @NonNull
  public final AppCompatTextView textMessage;

  /**
   * Only stores the views it is given; the subclass passes zero as the field count, so no
   * observable fields are watched.
   */
  protected ViewLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBarLoading, AppCompatTextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarLoading = progressBarLoading;
    this.textMessage = textMessage;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewLoadingBinding>inflateInternal(inflater, R.layout.view_loading, null, false, component);
  }

  /**
   * Expects the root of a view_loading tree; the library's generic result is cast to this type.
   */
  public static ViewLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLoadingBinding)bind(component, view, R.layout.view_loading);
  }
}
