/*
 * Declares the typed handle for layout_endcall_standard: nine view references fixed at
 * construction and an EndCallViewModel field whose setter is left to the subclass. The inflate
 * overloads inflate that layout and return its binding, and the bind overloads wrap a view already
 * inflated from it. The short forms pass DataBindingUtil's default component to the long ones.
 * Callers reach the buttons, root layout, top section and time text through these fields.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallViewModel;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.TopEndCallLayout;

/**
 * Holds the id-carrying views of layout_endcall_standard and the end-call view model. All view
 * fields are final and non-null.
 */
public abstract class LayoutEndcallStandardBinding extends ViewDataBinding {
  /**
   * The six buttons are declared in alphabetical order of name, matching the order of the
   * constructor's parameters.
   */
  @NonNull
  public final AppCompatButton btnCall;

  @NonNull
  public final AppCompatButton btnEdit;

  @NonNull
  public final AppCompatButton btnMessage;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final AppCompatButton btnUnblock;

  @NonNull
  public final AppCompatButton btnView;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TopEndCallLayout layoutTopEndCall;

  @NonNull
  public final AppCompatTextView textTime;

  @Bindable
  protected EndCallViewModel mViewModel;

  /**
   * Stores each view as given. The subclass passes 0 for _localFieldCount, so ViewDataBinding
   * observes no fields.
   */
  protected LayoutEndcallStandardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCall, AppCompatButton btnEdit, AppCompatButton btnMessage,
      AppCompatButton btnSave, AppCompatButton btnUnblock, AppCompatButton btnView,
      ConstraintLayout layoutRoot, TopEndCallLayout layoutTopEndCall, AppCompatTextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCall = btnCall;
    this.btnEdit = btnEdit;
    this.btnMessage = btnMessage;
    this.btnSave = btnSave;
    this.btnUnblock = btnUnblock;
    this.btnView = btnView;
    this.layoutRoot = layoutRoot;
    this.layoutTopEndCall = layoutTopEndCall;
    this.textTime = textTime;
  }

  /**
   * Implemented by the subclass, which decides whether setting a model also schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EndCallViewModel viewModel);

  @Nullable
  public EndCallViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutEndcallStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutEndcallStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEndcallStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_endcall_standard, attaching it to root only when attachToRoot is true, and
    // returns the binding ViewDataBinding builds for it.
    return ViewDataBinding.<LayoutEndcallStandardBinding>inflateInternal(inflater, R.layout.layout_endcall_standard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEndcallStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEndcallStandardBinding>inflateInternal(inflater, R.layout.layout_endcall_standard, null, false, component);
  }

  public static LayoutEndcallStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndcallStandardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view, and the cast narrows the result
    // to this type.
    return (LayoutEndcallStandardBinding)bind(component, view, R.layout.layout_endcall_standard);
  }
}
