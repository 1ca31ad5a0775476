/*
 * Abstract data-binding holder for the toolbar layout. It keeps typed final references to the
 * back, search and settings icons, the settings container and the title text. All inflate and bind
 * overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_toolbar, and those without a component use
 * DataBindingUtil.getDefaultComponent(). The concrete subclass finds the views and runs the rebind
 * cycle.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

/**
 * Holds layout_toolbar. imgSettingsContainer is the FrameLayout around imgSettings that carries
 * the settings badge.
 */
public abstract class LayoutToolbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final AppCompatImageView imgSettings;

  @NonNull
  public final FrameLayout imgSettingsContainer;

  @NonNull
  public final AppCompatTextView txtTitleToolbar;

  /**
   * The subclass passes the views already cast in this parameter order. _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected LayoutToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgBack, AppCompatImageView imgSearch, AppCompatImageView imgSettings,
      FrameLayout imgSettingsContainer, AppCompatTextView txtTitleToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.imgSettings = imgSettings;
    this.imgSettingsContainer = imgSettingsContainer;
    this.txtTitleToolbar = txtTitleToolbar;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated toolbar is added to root, which must then be
    // non-null. When false, root only supplies layout params.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the toolbar gets no layout params until a caller adds it to a container.
    return ViewDataBinding.<LayoutToolbarBinding>inflateInternal(inflater, R.layout.layout_toolbar, null, false, component);
  }

  public static LayoutToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when the view's layout maps to a toolbar binding.
    return (LayoutToolbarBinding)bind(component, view, R.layout.layout_toolbar);
  }
}
