/*
 * Declares the typed handle for the dialog_message layout. It holds the card, close icon, dialog
 * icon and message text views from that layout, plus a ContentDialog view model. Callers get an
 * instance through inflate or bind, which pass the layout id to the ViewDataBinding machinery. A
 * concrete subclass fills the view fields in its constructor and implements setViewModel so that
 * the message text follows the view model.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;

public abstract class DialogMessageBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvParrent;

  @NonNull
  public final ImageView imgCloseDialog;

  @NonNull
  public final ImageView imgIconDialog;

  @NonNull
  public final TextView textMessage;

  @Bindable
  protected ContentDialog mViewModel;

  /**
   * The subclass has already looked up the views, so this constructor only stores them;
   * _localFieldCount tells the base class how many observable fields it tracks.
   */
  protected DialogMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvParrent, ImageView imgCloseDialog, ImageView imgIconDialog, TextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParrent = cvParrent;
    this.imgCloseDialog = imgCloseDialog;
    this.imgIconDialog = imgIconDialog;
    this.textMessage = textMessage;
  }

  /**
   * The implementation shown stores the value in mViewModel, marks it dirty and requests a rebind;
   * null clears the message text on the next pass.
   */
  public abstract void setViewModel(@Nullable ContentDialog viewModel);

  @Nullable
  public ContentDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached; the caller must add it.
    return ViewDataBinding.<DialogMessageBinding>inflateInternal(inflater, R.layout.dialog_message, null, false, component);
  }

  public static DialogMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated dialog_message tree; the base bind resolves the
    // class for this layout id and returns a ViewDataBinding, hence the cast.
    return (DialogMessageBinding)bind(component, view, R.layout.dialog_message);
  }
}
