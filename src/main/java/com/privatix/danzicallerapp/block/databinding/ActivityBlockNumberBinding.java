/*
 * Holds typed references to the views of the activity_block_number layout and to the
 * BlockViewModel bound to it. It also offers static factories that inflate that layout or attach
 * to a view already inflated from it. The overloads without a component pass DataBindingUtil's
 * default component to the deprecated ones, which call inflateInternal or bind with the layout id.
 * setViewModel is abstract; ActivityBlockNumberBindingImpl stores the model and schedules a
 * rebind.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.custom_view.SelectSpamView;
import com.privatix.danzicallerapp.block.features.block.BlockViewModel;

public abstract class ActivityBlockNumberBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnBlock;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * The only nullable view: the subclass passes null when the included logo layout is absent from
   * the inflated tree, so check it before use.
   */
  @Nullable
  public final LayoutLogoAppBinding layoutLogoApp;

  @NonNull
  public final CardView layoutRoot;

  @NonNull
  public final AppCompatTextView textMobileNetwork;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textNational;

  @NonNull
  public final AppCompatTextView textPhone;

  @NonNull
  public final View viewButtonBlock;

  @NonNull
  public final SelectSpamView viewSelectSpam;

  /**
   * Written by setViewModel in the subclass; null until a model is set.
   */
  @Bindable
  protected BlockViewModel mViewModel;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the subclass passes 1,
   * for the phone LiveData.
   */
  protected ActivityBlockNumberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnBlock, AppCompatImageView imgClose, LayoutLogoAppBinding layoutLogoApp,
      CardView layoutRoot, AppCompatTextView textMobileNetwork, AppCompatTextView textName,
      AppCompatTextView textNational, AppCompatTextView textPhone, View viewButtonBlock,
      SelectSpamView viewSelectSpam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBlock = btnBlock;
    this.imgClose = imgClose;
    this.layoutLogoApp = layoutLogoApp;
    this.layoutRoot = layoutRoot;
    this.textMobileNetwork = textMobileNetwork;
    this.textName = textName;
    this.textNational = textNational;
    this.textPhone = textPhone;
    this.viewButtonBlock = viewButtonBlock;
    this.viewSelectSpam = viewSelectSpam;
  }

  public abstract void setViewModel(@Nullable BlockViewModel viewModel);

  @Nullable
  public BlockViewModel getViewModel() {
    // Returns the stored model as is, without triggering a rebind.
    return mViewModel;
  }

  @NonNull
  public static ActivityBlockNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBlockNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only supplies
   * layout parameters and the view is not added to it.
   */
  @NonNull
  @Deprecated
  public static ActivityBlockNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBlockNumberBinding>inflateInternal(inflater, R.layout.activity_block_number, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBlockNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<ActivityBlockNumberBinding>inflateInternal(inflater, R.layout.activity_block_number, null, false, component);
  }

  public static ActivityBlockNumberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlockNumberBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_block_number, since bind is asked for
    // that layout id.
    return (ActivityBlockNumberBinding)bind(component, view, R.layout.activity_block_number);
  }
}
