/*
 * Declares the view references and the view model slot for the dialpad layout, plus static helpers
 * that either inflate R.layout.layout_dialpad or attach to an existing view and return the typed
 * binding. Two image views and twelve DialpadView keys are set once by the constructor and are
 * final afterwards. The inflate and bind overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the work through
 * ViewDataBinding.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.custom_view.DialpadView;
import com.privatix.danzicallerapp.block.features.dialpad.DialpadViewModel;

/**
 * Subclasses supply setViewModel. getViewModel returns whatever mViewModel holds, which is null
 * until it is set.
 */
public abstract class LayoutDialpadBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgSpace;

  @NonNull
  public final DialpadView textNumberEight;

  @NonNull
  public final DialpadView textNumberFive;

  @NonNull
  public final DialpadView textNumberFour;

  @NonNull
  public final DialpadView textNumberNine;

  @NonNull
  public final DialpadView textNumberOne;

  @NonNull
  public final DialpadView textNumberP;

  @NonNull
  public final DialpadView textNumberS;

  @NonNull
  public final DialpadView textNumberSeven;

  @NonNull
  public final DialpadView textNumberSix;

  @NonNull
  public final DialpadView textNumberThree;

  @NonNull
  public final DialpadView textNumberTwo;

  @NonNull
  public final DialpadView textNumberZero;

  @Bindable
  protected DialpadViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * are stored exactly as given, so the caller decides which view lands in each field.
   */
  protected LayoutDialpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgCall, AppCompatImageView imgSpace, DialpadView textNumberEight,
      DialpadView textNumberFive, DialpadView textNumberFour, DialpadView textNumberNine,
      DialpadView textNumberOne, DialpadView textNumberP, DialpadView textNumberS,
      DialpadView textNumberSeven, DialpadView textNumberSix, DialpadView textNumberThree,
      DialpadView textNumberTwo, DialpadView textNumberZero) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCall = imgCall;
    this.imgSpace = imgSpace;
    this.textNumberEight = textNumberEight;
    this.textNumberFive = textNumberFive;
    this.textNumberFour = textNumberFour;
    this.textNumberNine = textNumberNine;
    this.textNumberOne = textNumberOne;
    this.textNumberP = textNumberP;
    this.textNumberS = textNumberS;
    this.textNumberSeven = textNumberSeven;
    this.textNumberSix = textNumberSix;
    this.textNumberThree = textNumberThree;
    this.textNumberTwo = textNumberTwo;
    this.textNumberZero = textNumberZero;
  }

  public abstract void setViewModel(@Nullable DialpadViewModel viewModel);

  @Nullable
  public DialpadViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialpadBinding>inflateInternal(inflater, R.layout.layout_dialpad, null, false, component);
  }

  @NonNull
  public static LayoutDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialpadBinding>inflateInternal(inflater, R.layout.layout_dialpad, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutDialpadBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id, and the result is cast to this type.
    return (LayoutDialpadBinding)bind(component, view, R.layout.layout_dialpad);
  }
}
