/*
 * Gives typed access to the views of layout_endcall_recheck: two buttons, a ConstraintLayout, a
 * TopEndCallLayout header and two text views, plus an EndCallViewModel slot. Callers obtain it
 * through the static inflate or bind methods, which give the layout id to the data binding library
 * and cast its result. A subclass implements setViewModel, and getViewModel returns the stored
 * field.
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

public abstract class LayoutEndcallRecheckBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnCorrect;

  @NonNull
  public final AppCompatButton btnIncorrect;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TopEndCallLayout layoutTopEndCall;

  @NonNull
  public final AppCompatTextView textRecheck;

  @NonNull
  public final AppCompatTextView textTime;

  /**
   * Remains null until the subclass's setViewModel assigns it, so getViewModel can return null.
   */
  @Bindable
  protected EndCallViewModel mViewModel;

  /**
   * Each view is kept in a final field, so the references never change after construction.
   * _localFieldCount is how many observable fields the base class must track.
   */
  protected LayoutEndcallRecheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnCorrect, AppCompatButton btnIncorrect, ConstraintLayout layoutRoot,
      TopEndCallLayout layoutTopEndCall, AppCompatTextView textRecheck, AppCompatTextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCorrect = btnCorrect;
    this.btnIncorrect = btnIncorrect;
    this.layoutRoot = layoutRoot;
    this.layoutTopEndCall = layoutTopEndCall;
    this.textRecheck = textRecheck;
    this.textTime = textTime;
  }

  public abstract void setViewModel(@Nullable EndCallViewModel viewModel);

  @Nullable
  public EndCallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * If attachToRoot is true the view is added to root. Otherwise root only provides layout
   * parameters. Both cases use the default component.
   */
  @NonNull
  public static LayoutEndcallRecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the XML root's layout_ attributes are not resolved against a container.
   */
  @NonNull
  public static LayoutEndcallRecheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEndcallRecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_endcall_recheck and returns the binding mapped to
    // that layout id.
    return ViewDataBinding.<LayoutEndcallRecheckBinding>inflateInternal(inflater, R.layout.layout_endcall_recheck, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEndcallRecheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEndcallRecheckBinding>inflateInternal(inflater, R.layout.layout_endcall_recheck, null, false, component);
  }

  /**
   * For a view of this layout that was inflated elsewhere. It is matched by the same layout id,
   * with the default component.
   */
  public static LayoutEndcallRecheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndcallRecheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEndcallRecheckBinding)bind(component, view, R.layout.layout_endcall_recheck);
  }
}
