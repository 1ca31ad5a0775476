/*
 * Holds typed references to the views of the item_language row layout, plus the two bindable
 * values that drive that row: a click listener and a CountryCode. The setters are abstract, so a
 * concrete subclass decides how assigning either value marks the row for rebinding. The getters
 * only hand back the stored fields. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with R.layout.item_language, and the shorter ones fill
 * in DataBindingUtil's default component.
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
import com.privatix.danzicallerapp.block.interfaces.ItemLanguageClickListener;
import com.th.applanguage.model.CountryCode;

public abstract class ItemLanguageBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCheckLanguage;

  @NonNull
  public final AppCompatTextView textNumber;

  @NonNull
  public final AppCompatTextView txtLanguage;

  /**
   * Stays null until setListener is called; getListener returns it as is.
   */
  @Bindable
  protected ItemLanguageClickListener mListener;

  @Bindable
  protected CountryCode mData;

  /**
   * The three view arguments arrive already located in the inflated tree, and _localFieldCount is
   * passed on to ViewDataBinding unchanged.
   */
  protected ItemLanguageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCheckLanguage, AppCompatTextView textNumber,
      AppCompatTextView txtLanguage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCheckLanguage = imgCheckLanguage;
    this.textNumber = textNumber;
    this.txtLanguage = txtLanguage;
  }

  public abstract void setListener(@Nullable ItemLanguageClickListener Listener);

  @Nullable
  public ItemLanguageClickListener getListener() {
    return mListener;
  }

  public abstract void setData(@Nullable CountryCode Data);

  @Nullable
  public CountryCode getData() {
    return mData;
  }

  /**
   * Passing parent lets the inflater take layout parameters from it even when attachToParent is
   * false.
   */
  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLanguageBinding>inflateInternal(inflater, R.layout.item_language, null, false, component);
  }

  /**
   * The view must be the root of an item_language layout, because the binding is looked up by that
   * layout id.
   */
  public static ItemLanguageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLanguageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLanguageBinding)bind(component, view, R.layout.item_language);
  }
}
