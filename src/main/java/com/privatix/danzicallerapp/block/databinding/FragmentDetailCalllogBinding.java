/*
 * Holds typed references to the views of the fragment_detail_calllog layout, plus the
 * DetailCallLogViewModel that the layout binds to. Callers get an instance from the static inflate
 * and bind factories. These pass the layout id and a binding component to ViewDataBinding, which
 * returns a concrete subclass. That subclass fills the final fields through the protected
 * constructor. Calling setViewModel stores the model, and the subclass rebinds its
 * expression-driven views on the next binding pass.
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
import com.privatix.danzicallerapp.block.features.history.detail_calllog.DetailCallLogViewModel;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class FragmentDetailCalllogBinding extends ViewDataBinding {
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final AppCompatImageView frameImageUser;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgSave;

  @NonNull
  public final AppCompatImageView imgStatusCall;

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
  public final AppCompatTextView textDate;

  @NonNull
  public final AppCompatTextView textDuration;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textNameBelow;

  @NonNull
  public final AppCompatTextView textPhoneNumberAbove;

  @NonNull
  public final AppCompatTextView textSave;

  @NonNull
  public final AppCompatTextView textTime;

  @NonNull
  public final AppCompatTextView textTypeSpam;

  @NonNull
  public final AppCompatTextView textUnblock;

  @NonNull
  public final View viewAction;

  @NonNull
  public final View viewCall;

  @NonNull
  public final View viewLineHorizontal;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewSave;

  @NonNull
  public final View viewUnblock;

  @Bindable
  protected DetailCallLogViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored as given, so callers must pass views in exactly this parameter order, or fields will
   * point at the wrong views.
   */
  protected FragmentDetailCalllogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdManagerAdView adView, AppCompatImageView frameImageUser, AppCompatImageView imgCall,
      AppCompatImageView imgMessage, AppCompatImageView imgSave, AppCompatImageView imgStatusCall,
      AppCompatImageView imgUnblock, AppCompatImageView imgUser, ConstraintLayout layoutParent,
      RecyclerView recyclerView, AppCompatTextView textCall, AppCompatTextView textDate,
      AppCompatTextView textDuration, AppCompatTextView textMessage, AppCompatTextView textName,
      AppCompatTextView textNameBelow, AppCompatTextView textPhoneNumberAbove,
      AppCompatTextView textSave, AppCompatTextView textTime, AppCompatTextView textTypeSpam,
      AppCompatTextView textUnblock, View viewAction, View viewCall, View viewLineHorizontal,
      View viewMessage, View viewSave, View viewUnblock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.frameImageUser = frameImageUser;
    this.imgCall = imgCall;
    this.imgMessage = imgMessage;
    this.imgSave = imgSave;
    this.imgStatusCall = imgStatusCall;
    this.imgUnblock = imgUnblock;
    this.imgUser = imgUser;
    this.layoutParent = layoutParent;
    this.recyclerView = recyclerView;
    this.textCall = textCall;
    this.textDate = textDate;
    this.textDuration = textDuration;
    this.textMessage = textMessage;
    this.textName = textName;
    this.textNameBelow = textNameBelow;
    this.textPhoneNumberAbove = textPhoneNumberAbove;
    this.textSave = textSave;
    this.textTime = textTime;
    this.textTypeSpam = textTypeSpam;
    this.textUnblock = textUnblock;
    this.viewAction = viewAction;
    this.viewCall = viewCall;
    this.viewLineHorizontal = viewLineHorizontal;
    this.viewMessage = viewMessage;
    this.viewSave = viewSave;
    this.viewUnblock = viewUnblock;
  }

  /**
   * Concrete bindings implement this to store the model and schedule a rebind. Passing null is
   * allowed and leaves bound views at their default values.
   */
  public abstract void setViewModel(@Nullable DetailCallLogViewModel viewModel);

  @Nullable
  public DetailCallLogViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailCalllogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component registered with DataBindingUtil, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailCalllogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false. The root view is therefore detached and gets
    // no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailCalllogBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_detail_calllog, since the lookup is
    // keyed on that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailCalllogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. attachToRoot true adds the inflated tree to root, as
    // LayoutInflater does.
    return ViewDataBinding.<FragmentDetailCalllogBinding>inflateInternal(inflater, R.layout.fragment_detail_calllog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailCalllogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailCalllogBinding>inflateInternal(inflater, R.layout.fragment_detail_calllog, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailCalllogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding resolved for this layout id being this class or a subclass of
    // it.
    return (FragmentDetailCalllogBinding)bind(component, view, R.layout.fragment_detail_calllog);
  }
}
