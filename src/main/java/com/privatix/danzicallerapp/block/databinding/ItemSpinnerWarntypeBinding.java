/*
 * Holds the three views of the item_spinner_warntype layout: a circle frame image, a spam image
 * and its text. It declares no bindable variables, so callers fill these views directly through
 * the fields. Every static inflate or bind overload reaches ViewDataBinding's inflateInternal or
 * bind with R.layout.item_spinner_warntype, and the shorter ones supply DataBindingUtil's default
 * component.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

public abstract class ItemSpinnerWarntypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCircleFrame;

  @NonNull
  public final ImageView imgSpam;

  @NonNull
  public final TextView textSpam;

  /**
   * Receives view references already found in the inflated tree and stores them; _localFieldCount
   * goes to ViewDataBinding unchanged.
   */
  protected ItemSpinnerWarntypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCircleFrame, ImageView imgSpam, TextView textSpam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircleFrame = imgCircleFrame;
    this.imgSpam = imgSpam;
    this.textSpam = textSpam;
  }

  /**
   * With a parent given, the inflater can size the root from the parent's layout parameters even
   * when attachToParent is false.
   */
  @NonNull
  public static ItemSpinnerWarntypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSpinnerWarntypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left detached and gets no layout parameters from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerWarntypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerWarntypeBinding>inflateInternal(inflater, R.layout.item_spinner_warntype, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemSpinnerWarntypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSpinnerWarntypeBinding>inflateInternal(inflater, R.layout.item_spinner_warntype, null, false, component);
  }

  /**
   * Wraps an existing view tree that must come from item_spinner_warntype; the result is cast to
   * this type.
   */
  public static ItemSpinnerWarntypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSpinnerWarntypeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSpinnerWarntypeBinding)bind(component, view, R.layout.item_spinner_warntype);
  }
}
