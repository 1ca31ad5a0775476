/*
 * Declares the end-call popup's binding: seven view references, including an ad view and five
 * end-call layout views, plus a bindable EndCallViewModel field. Static inflate and bind methods
 * create or attach the binding for R.layout.popup_end_call. Overloads without a component argument
 * route through DataBindingUtil's default component. Setting the view model is left to a concrete
 * subclass, while getViewModel only reads mViewModel back.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallViewModel;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallAskspamLayout;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallAskwhoLayout;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallRecheckLayout;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallReportNameLayout;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallStandardLayout;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class PopupEndCallBinding extends ViewDataBinding {
  /**
   * Ad view type from the Google Mobile Ads SDK. The binding only holds the reference and does not
   * load ads itself.
   */
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final EndCallAskspamLayout layoutEndCallAskspam;

  @NonNull
  public final EndCallAskwhoLayout layoutEndCallAskwho;

  @NonNull
  public final EndCallRecheckLayout layoutEndCallRecheck;

  @NonNull
  public final EndCallReportNameLayout layoutEndCallReportName;

  @NonNull
  public final EndCallStandardLayout layoutEndCallStandard;

  @NonNull
  public final LinearLayoutCompat layoutRoot;

  @Bindable
  protected EndCallViewModel mViewModel;

  protected PopupEndCallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdManagerAdView adView, EndCallAskspamLayout layoutEndCallAskspam,
      EndCallAskwhoLayout layoutEndCallAskwho, EndCallRecheckLayout layoutEndCallRecheck,
      EndCallReportNameLayout layoutEndCallReportName, EndCallStandardLayout layoutEndCallStandard,
      LinearLayoutCompat layoutRoot) {
    // _localFieldCount is the number of observable fields the concrete subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.layoutEndCallAskspam = layoutEndCallAskspam;
    this.layoutEndCallAskwho = layoutEndCallAskwho;
    this.layoutEndCallRecheck = layoutEndCallRecheck;
    this.layoutEndCallReportName = layoutEndCallReportName;
    this.layoutEndCallStandard = layoutEndCallStandard;
    this.layoutRoot = layoutRoot;
  }

  @NonNull
  public static PopupEndCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding class inflateInternal builds.
    return ViewDataBinding.<PopupEndCallBinding>inflateInternal(inflater, R.layout.popup_end_call, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupEndCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupEndCallBinding>inflateInternal(inflater, R.layout.popup_end_call, null, false, component);
  }

  public static PopupEndCallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupEndCallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from popup_end_call.
    return (PopupEndCallBinding)bind(component, view, R.layout.popup_end_call);
  }

  public abstract void setViewModel(@Nullable EndCallViewModel viewModel);

  @Nullable
  public EndCallViewModel getViewModel() {
    // Returns the last stored view model, or null before any was set.
    return mViewModel;
  }
}
