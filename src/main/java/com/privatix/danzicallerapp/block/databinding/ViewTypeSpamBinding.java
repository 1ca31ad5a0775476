/*
 * Holds typed references to the five views of the view_type_spam layout: three images, a text and
 * a ConstraintLayout container. The inflate overloads create that view tree through the data
 * binding library, and the bind overloads attach to one already inflated. The overloads without a
 * component argument forward the library's default component. A subclass locates the views and
 * passes them once to the constructor, after which the final fields do not change.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

public abstract class ViewTypeSpamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgArrowDown;

  @NonNull
  public final AppCompatImageView imgCircleFrame;

  @NonNull
  public final AppCompatImageView imgSpam;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textSpam;

  /**
   * Stores the views in the order received; arguments are matched by position, so a subclass that
   * swaps the three image views would still compile.
   */
  protected ViewTypeSpamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgArrowDown, AppCompatImageView imgCircleFrame,
      AppCompatImageView imgSpam, ConstraintLayout layoutRoot, AppCompatTextView textSpam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrowDown = imgArrowDown;
    this.imgCircleFrame = imgCircleFrame;
    this.imgSpam = imgSpam;
    this.layoutRoot = layoutRoot;
    this.textSpam = textSpam;
  }

  @NonNull
  public static ViewTypeSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTypeSpamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewTypeSpamBinding>inflateInternal(inflater, R.layout.view_type_spam, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTypeSpamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTypeSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller must add the returned root to a
    // parent itself.
    return ViewDataBinding.<ViewTypeSpamBinding>inflateInternal(inflater, R.layout.view_type_spam, null, false, component);
  }

  public static ViewTypeSpamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTypeSpamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTypeSpamBinding)bind(component, view, R.layout.view_type_spam);
  }
}
