/*
 * Typed handle for the dialog_nicely_done layout. It exposes the close and main images, two text
 * views, and the nested binding of the included logo layout. There are no bindable variables, so
 * the class only gives callers direct view references. inflate and bind go through ViewDataBinding
 * with this layout id, and a concrete subclass supplies the views.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

public abstract class DialogNicelyDoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final AppCompatImageView imgNicelyDone;

  /**
   * This is a binding object, not a view; the included layout's own views are reached through its
   * fields.
   */
  @NonNull
  public final LayoutLogoAppBinding layoutLogoApp;

  @NonNull
  public final AppCompatTextView textNicelyDone;

  @NonNull
  public final AppCompatTextView textThanksFor;

  /**
   * Stores views that the subclass has already resolved; nothing is bound here.
   */
  protected DialogNicelyDoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, AppCompatImageView imgNicelyDone,
      LayoutLogoAppBinding layoutLogoApp, AppCompatTextView textNicelyDone,
      AppCompatTextView textThanksFor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.imgNicelyDone = imgNicelyDone;
    this.layoutLogoApp = layoutLogoApp;
    this.textNicelyDone = textNicelyDone;
    this.textThanksFor = textThanksFor;
  }

  @NonNull
  public static DialogNicelyDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component from DataBindingUtil to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNicelyDoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNicelyDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and the returned value is
    // still this binding type.
    return ViewDataBinding.<DialogNicelyDoneBinding>inflateInternal(inflater, R.layout.dialog_nicely_done, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogNicelyDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so no container layout params are applied and the caller
    // must add the root view.
    return ViewDataBinding.<DialogNicelyDoneBinding>inflateInternal(inflater, R.layout.dialog_nicely_done, null, false, component);
  }

  public static DialogNicelyDoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNicelyDoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the class registered for dialog_nicely_done and returns a
    // ViewDataBinding, so the result is narrowed here.
    return (DialogNicelyDoneBinding)bind(component, view, R.layout.dialog_nicely_done);
  }
}
