/*
 * Holds typed references to the views of the activity_detail_endcall layout and to the
 * DetailEndCallViewModel bound to it. The views include an ad banner, a RecyclerView, a toolbar
 * title and several icon, label and touch-area groups for call, message, edit and unblock actions.
 * Static factories either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which call inflateInternal or bind with the layout id. Every view field is final and non-null,
 * set once in the constructor, and setViewModel is abstract, so a concrete subclass supplies it.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.popup_call.detail_end_call.DetailEndCallViewModel;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class ActivityDetailEndcallBinding extends ViewDataBinding {
  /**
   * Ad Manager banner slot; marked non-null, so the layout is expected to include it.
   */
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final AppCompatImageView frameImageUser;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgPencil;

  @NonNull
  public final AppCompatImageView imgUnblock;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textCall;

  @NonNull
  public final AppCompatTextView textEdit;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPhoneNumberAbove;

  @NonNull
  public final AppCompatTextView textTypeSpam;

  @NonNull
  public final AppCompatTextView textUnblock;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  @NonNull
  public final View viewAction;

  @NonNull
  public final View viewCall;

  @NonNull
  public final View viewEdit;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewUnblock;

  /**
   * Written by the subclass's setViewModel; null until a model is set.
   */
  @Bindable
  protected DetailEndCallViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments come in the same alphabetical order as the fields they fill, so a new view
   * must be inserted at its sorted position.
   */
  protected ActivityDetailEndcallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdManagerAdView adView, AppCompatImageView frameImageUser, AppCompatImageView imgBack,
      AppCompatImageView imgCall, AppCompatImageView imgEdit, AppCompatImageView imgMessage,
      AppCompatImageView imgPencil, AppCompatImageView imgUnblock, AppCompatImageView imgUser,
      ConstraintLayout layoutParent, RecyclerView recyclerView, AppCompatTextView textCall,
      AppCompatTextView textEdit, AppCompatTextView textMessage, AppCompatTextView textName,
      AppCompatTextView textPhoneNumberAbove, AppCompatTextView textTypeSpam,
      AppCompatTextView textUnblock, AppCompatTextView txtTitleToolbar, View viewAction,
      View viewCall, View viewEdit, View viewMessage, View viewUnblock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.frameImageUser = frameImageUser;
    this.imgBack = imgBack;
    this.imgCall = imgCall;
    this.imgEdit = imgEdit;
    this.imgMessage = imgMessage;
    this.imgPencil = imgPencil;
    this.imgUnblock = imgUnblock;
    this.imgUser = imgUser;
    this.layoutParent = layoutParent;
    this.recyclerView = recyclerView;
    this.textCall = textCall;
    this.textEdit = textEdit;
    this.textMessage = textMessage;
    this.textName = textName;
    this.textPhoneNumberAbove = textPhoneNumberAbove;
    this.textTypeSpam = textTypeSpam;
    this.textUnblock = textUnblock;
    this.txtTitleToolbar = txtTitleToolbar;
    this.viewAction = viewAction;
    this.viewCall = viewCall;
    this.viewEdit = viewEdit;
    this.viewMessage = viewMessage;
    this.viewUnblock = viewUnblock;
  }

  /**
   * Implementations store the model and schedule a rebind of the views that read it.
   */
  public abstract void setViewModel(@Nullable DetailEndCallViewModel viewModel);

  @Nullable
  public DetailEndCallViewModel getViewModel() {
    // Returns the stored model as is; reading it triggers no rebind.
    return mViewModel;
  }

  @NonNull
  public static ActivityDetailEndcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root and attachToRoot keep LayoutInflater's meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDetailEndcallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDetailEndcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ActivityDetailEndcallBinding>inflateInternal(inflater, R.layout.activity_detail_endcall, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityDetailEndcallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root receives no layout parameters from a container.
    return ViewDataBinding.<ActivityDetailEndcallBinding>inflateInternal(inflater, R.layout.activity_detail_endcall, null, false, component);
  }

  public static ActivityDetailEndcallBinding bind(@NonNull View view) {
    // Attaches to a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailEndcallBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_detail_endcall, since bind is asked
    // for that layout id.
    return (ActivityDetailEndcallBinding)bind(component, view, R.layout.activity_detail_endcall);
  }
}
