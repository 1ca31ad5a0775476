/*
 * Typed handle for the dialog_notify_use_data layout. It exposes the card, the message and accept
 * texts, the continue button, and the app icon group with its image and name views. It declares no
 * bindable variables, so callers use the fields directly. Instances come from inflate or bind with
 * this layout id, and a concrete subclass resolves each view before passing it to the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

public abstract class DialogNotifyUseDataBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat appIcon;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final CardView cvParrent;

  @NonNull
  public final AppCompatImageView imgAppIconAfterCall2;

  @NonNull
  public final AppCompatTextView textAccept;

  @NonNull
  public final AppCompatTextView textAppNameAfterCall2;

  @NonNull
  public final AppCompatTextView textMessage;

  /**
   * Assignment follows the parameter order, so the subclass must pass views in exactly this order;
   * several neighbouring parameters share a type, so a swap would still compile.
   */
  protected DialogNotifyUseDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat appIcon, AppCompatButton btnContinue, CardView cvParrent,
      AppCompatImageView imgAppIconAfterCall2, AppCompatTextView textAccept,
      AppCompatTextView textAppNameAfterCall2, AppCompatTextView textMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appIcon = appIcon;
    this.btnContinue = btnContinue;
    this.cvParrent = cvParrent;
    this.imgAppIconAfterCall2 = imgAppIconAfterCall2;
    this.textAccept = textAccept;
    this.textAppNameAfterCall2 = textAppNameAfterCall2;
    this.textMessage = textMessage;
  }

  @NonNull
  public static DialogNotifyUseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNotifyUseDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNotifyUseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_notify_use_data and returns the binding for its
    // root; the tree is attached to root when attachToRoot is true.
    return ViewDataBinding.<DialogNotifyUseDataBinding>inflateInternal(inflater, R.layout.dialog_notify_use_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNotifyUseDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflate with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DialogNotifyUseDataBinding>inflateInternal(inflater, R.layout.dialog_notify_use_data, null, false, component);
  }

  public static DialogNotifyUseDataBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNotifyUseDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the concrete class for the layout id, and the cast narrows its
    // ViewDataBinding result.
    return (DialogNotifyUseDataBinding)bind(component, view, R.layout.dialog_notify_use_data);
  }
}
