/*
 * Abstract data-binding holder for the package row layout. It keeps typed final references to the
 * four views and leaves the dirty-flag and rebind work to its concrete subclass. Every inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_package. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(), so callers need only an inflater or an already inflated
 * view.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

/**
 * Holds layout_package, one package row: title, price, description and buy button.
 */
public abstract class LayoutPackageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBuy;

  @NonNull
  public final AppCompatTextView textDescription;

  @NonNull
  public final AppCompatTextView textPrice;

  @NonNull
  public final AppCompatTextView textTitle;

  /**
   * The subclass passes the views already found and cast. _localFieldCount goes straight to
   * ViewDataBinding to size its table of observed fields.
   */
  protected LayoutPackageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBuy, AppCompatTextView textDescription, AppCompatTextView textPrice,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.textDescription = textDescription;
    this.textPrice = textPrice;
    this.textTitle = textTitle;
  }

  @NonNull
  public static LayoutPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params. With true, the inflated tree is
    // also added to root, which must then be non-null.
    return ViewDataBinding.<LayoutPackageBinding>inflateInternal(inflater, R.layout.layout_package, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from a container, so the caller sets them
    // when adding it.
    return ViewDataBinding.<LayoutPackageBinding>inflateInternal(inflater, R.layout.layout_package, null, false, component);
  }

  public static LayoutPackageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPackageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout id maps to this binding type.
    return (LayoutPackageBinding)bind(component, view, R.layout.layout_package);
  }
}
