/*
 * Gives typed access to the views of layout_endcall_askspam: four buttons, a ConstraintLayout, a
 * TopEndCallLayout header and two text views, plus a slot for an EndCallViewModel. Instances come
 * from the static inflate and bind methods, which pass the layout id to the data binding library
 * and cast what it returns. The subclass that implements setViewModel decides what storing a model
 * does, and getViewModel reads the protected field back.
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

public abstract class LayoutEndcallAskspamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnDriver;

  @NonNull
  public final AppCompatButton btnNotSpam;

  @NonNull
  public final AppCompatButton btnShipper;

  @NonNull
  public final AppCompatButton btnSpam;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TopEndCallLayout layoutTopEndCall;

  @NonNull
  public final AppCompatTextView textAskSpam;

  @NonNull
  public final AppCompatTextView textTime;

  /**
   * Starts null and is written only through the subclass's setViewModel. getViewModel returns it
   * unchanged, so a caller that reads it before a model is set gets null.
   */
  @Bindable
  protected EndCallViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields it must watch. The view
   * references are final, so the binding keeps the same view objects for its whole life.
   */
  protected LayoutEndcallAskspamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDriver, AppCompatButton btnNotSpam, AppCompatButton btnShipper,
      AppCompatButton btnSpam, ConstraintLayout layoutRoot, TopEndCallLayout layoutTopEndCall,
      AppCompatTextView textAskSpam, AppCompatTextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDriver = btnDriver;
    this.btnNotSpam = btnNotSpam;
    this.btnShipper = btnShipper;
    this.btnSpam = btnSpam;
    this.layoutRoot = layoutRoot;
    this.layoutTopEndCall = layoutTopEndCall;
    this.textAskSpam = textAskSpam;
    this.textTime = textTime;
  }

  public abstract void setViewModel(@Nullable EndCallViewModel viewModel);

  @Nullable
  public EndCallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true the inflated view is added to root. With false, root only supplies
   * layout parameters. Both paths use the default component.
   */
  @NonNull
  public static LayoutEndcallAskspamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is passed, so the XML root's layout_ attributes are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutEndcallAskspamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEndcallAskspamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_endcall_askspam and returns the binding that the
    // library maps to that layout id.
    return ViewDataBinding.<LayoutEndcallAskspamBinding>inflateInternal(inflater, R.layout.layout_endcall_askspam, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEndcallAskspamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEndcallAskspamBinding>inflateInternal(inflater, R.layout.layout_endcall_askspam, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this layout without inflate. The lookup
   * goes by the same layout id.
   */
  public static LayoutEndcallAskspamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndcallAskspamBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEndcallAskspamBinding)bind(component, view, R.layout.layout_endcall_askspam);
  }
}
