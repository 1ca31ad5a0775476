/*
 * Holds typed references to the views of the fragment_detail_contact_block layout and to the
 * DetailContactBlockViewModel that the layout binds to. The static inflate and bind factories
 * route through ViewDataBinding with this layout id and a binding component. They return a
 * concrete subclass, which fills the final fields through the protected constructor. The view
 * model is set through the abstract setViewModel, which that concrete binding implements.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.contact_block.detail_contact_block.DetailContactBlockViewModel;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class FragmentDetailContactBlockBinding extends ViewDataBinding {
  @NonNull
  public final AdManagerAdView adView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView frameImageUser;

  /**
   * A Guideline only anchors constraints for other views and draws nothing. It is exposed here
   * like any other view that has an id.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final AppCompatImageView imgCall;

  @NonNull
  public final AppCompatImageView imgMessage;

  @NonNull
  public final AppCompatImageView imgUnblock;

  @NonNull
  public final AppCompatImageView imgUser;

  @NonNull
  public final ConstraintLayout layoutParent;

  @NonNull
  public final AppCompatTextView textCall;

  @NonNull
  public final AppCompatTextView textDotPhone;

  @NonNull
  public final AppCompatTextView textDotTypeSpam;

  @NonNull
  public final AppCompatTextView textMessage;

  @NonNull
  public final AppCompatTextView textMobileNetwork;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textNational;

  @NonNull
  public final AppCompatTextView textPhoneBelow;

  @NonNull
  public final AppCompatTextView textPhoneNumberAbove;

  @NonNull
  public final AppCompatTextView textTypeSpam;

  @NonNull
  public final AppCompatTextView textUnblock;

  @NonNull
  public final View viewAction;

  @NonNull
  public final View viewCall;

  @NonNull
  public final View viewMessage;

  @NonNull
  public final View viewTypeSpam;

  @NonNull
  public final View viewUnblock;

  /**
   * Null until a view model is set. getViewModel returns whatever the concrete binding last stored
   * here.
   */
  @Bindable
  protected DetailContactBlockViewModel mViewModel;

  /**
   * Views are assigned in parameter order, so the concrete binding must pass them in exactly this
   * sequence. _localFieldCount tells ViewDataBinding how many observable slots to reserve.
   */
  protected FragmentDetailContactBlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AdManagerAdView adView, CardView cardView,
      AppCompatImageView frameImageUser, Guideline guideline3, AppCompatImageView imgCall,
      AppCompatImageView imgMessage, AppCompatImageView imgUnblock, AppCompatImageView imgUser,
      ConstraintLayout layoutParent, AppCompatTextView textCall, AppCompatTextView textDotPhone,
      AppCompatTextView textDotTypeSpam, AppCompatTextView textMessage,
      AppCompatTextView textMobileNetwork, AppCompatTextView textName,
      AppCompatTextView textNational, AppCompatTextView textPhoneBelow,
      AppCompatTextView textPhoneNumberAbove, AppCompatTextView textTypeSpam,
      AppCompatTextView textUnblock, View viewAction, View viewCall, View viewMessage,
      View viewTypeSpam, View viewUnblock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.cardView = cardView;
    this.frameImageUser = frameImageUser;
    this.guideline3 = guideline3;
    this.imgCall = imgCall;
    this.imgMessage = imgMessage;
    this.imgUnblock = imgUnblock;
    this.imgUser = imgUser;
    this.layoutParent = layoutParent;
    this.textCall = textCall;
    this.textDotPhone = textDotPhone;
    this.textDotTypeSpam = textDotTypeSpam;
    this.textMessage = textMessage;
    this.textMobileNetwork = textMobileNetwork;
    this.textName = textName;
    this.textNational = textNational;
    this.textPhoneBelow = textPhoneBelow;
    this.textPhoneNumberAbove = textPhoneNumberAbove;
    this.textTypeSpam = textTypeSpam;
    this.textUnblock = textUnblock;
    this.viewAction = viewAction;
    this.viewCall = viewCall;
    this.viewMessage = viewMessage;
    this.viewTypeSpam = viewTypeSpam;
    this.viewUnblock = viewUnblock;
  }

  /**
   * Accepts null, which detaches the view model from the layout's bound expressions.
   */
  public abstract void setViewModel(@Nullable DetailContactBlockViewModel viewModel);

  @Nullable
  public DetailContactBlockViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailContactBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which may be null if the app never
    // registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailContactBlockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left unattached and its layout params come only
    // from the XML.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailContactBlockBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from fragment_detail_contact_block, because the
    // lookup uses that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailContactBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The other inflate overloads end here. Passing root with attachToRoot false still uses root
    // to build layout params without adding the view to it.
    return ViewDataBinding.<FragmentDetailContactBlockBinding>inflateInternal(inflater, R.layout.fragment_detail_contact_block, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailContactBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentDetailContactBlockBinding>inflateInternal(inflater, R.layout.fragment_detail_contact_block, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailContactBlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the binding resolved for this layout id is this class or a subclass
    // of it.
    return (FragmentDetailContactBlockBinding)bind(component, view, R.layout.fragment_detail_contact_block);
  }
}
