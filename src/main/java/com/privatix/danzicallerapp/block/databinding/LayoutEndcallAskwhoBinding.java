/*
 * Gives typed access to the views of layout_endcall_askwho: one button, a ConstraintLayout, a
 * TopEndCallLayout header and two text views, plus an EndCallViewModel slot. The static inflate
 * and bind methods hand the layout id to the data binding library and cast the binding it returns.
 * setViewModel is left to a subclass, and getViewModel reads the protected field.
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

public abstract class LayoutEndcallAskwhoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWhoThisIs;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TopEndCallLayout layoutTopEndCall;

  @NonNull
  public final AppCompatTextView textAskWho;

  @NonNull
  public final AppCompatTextView textTime;

  /**
   * Null until the subclass's setViewModel writes it. getViewModel returns it without a check.
   */
  @Bindable
  protected EndCallViewModel mViewModel;

  /**
   * The views are stored once in final fields. _localFieldCount goes to the base class as the
   * number of observable fields to watch.
   */
  protected LayoutEndcallAskwhoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnWhoThisIs, ConstraintLayout layoutRoot, TopEndCallLayout layoutTopEndCall,
      AppCompatTextView textAskWho, AppCompatTextView textTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWhoThisIs = btnWhoThisIs;
    this.layoutRoot = layoutRoot;
    this.layoutTopEndCall = layoutTopEndCall;
    this.textAskWho = textAskWho;
    this.textTime = textTime;
  }

  public abstract void setViewModel(@Nullable EndCallViewModel viewModel);

  @Nullable
  public EndCallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the new view is added to root or only takes layout parameters
   * from it. The default component is used.
   */
  @NonNull
  public static LayoutEndcallAskwhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the XML root have no container to
   * resolve against.
   */
  @NonNull
  public static LayoutEndcallAskwhoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEndcallAskwhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_endcall_askwho through inflateInternal, which returns the binding
    // registered for that layout id.
    return ViewDataBinding.<LayoutEndcallAskwhoBinding>inflateInternal(inflater, R.layout.layout_endcall_askwho, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEndcallAskwhoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEndcallAskwhoBinding>inflateInternal(inflater, R.layout.layout_endcall_askwho, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout, looked up by the same layout id, using the
   * default component.
   */
  public static LayoutEndcallAskwhoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutEndcallAskwhoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEndcallAskwhoBinding)bind(component, view, R.layout.layout_endcall_askwho);
  }
}
