/*
 * Abstract data-binding holder for the update-data layout. It has typed references to the update
 * button and progress bar, the fail and success panels with their texts and image, and the binding
 * of the logo include. It also carries a ContactBlockViewModel as a bindable variable, which the
 * concrete subclass sets and getViewModel reads back. All inflate and bind overloads reach
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.layout_update_data, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel;

/**
 * Holds layout_update_data: the panel asking for a spam-data update and the panel shown once the
 * data is ready. layoutLogoApp is the logo include.
 */
public abstract class LayoutUpdateDataBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ImageView imgUpdateSuccess;

  /**
   * The include is exposed as its own LayoutLogoAppBinding rather than as a view. That binding
   * holds only its root LinearLayout.
   */
  @NonNull
  public final LayoutLogoAppBinding layoutLogoApp;

  @NonNull
  public final ConstraintLayout layoutUpdateFail;

  @NonNull
  public final ConstraintLayout layoutUpdateSuccess;

  @NonNull
  public final ProgressBar prbUpdating;

  @NonNull
  public final TextView textDataReady;

  @NonNull
  public final TextView textTimeUpdateAgo;

  @NonNull
  public final TextView textVersionDataUpdate;

  @NonNull
  public final TextView textVersionDataUpdateSuccess;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView7;

  @Bindable
  protected ContactBlockViewModel mViewModel;

  /**
   * Thirteen views arrive already cast from the subclass in this parameter order. Most are
   * TextViews or ConstraintLayouts, so a swapped argument would still compile.
   */
  protected LayoutUpdateDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, ImageView imgUpdateSuccess, LayoutLogoAppBinding layoutLogoApp,
      ConstraintLayout layoutUpdateFail, ConstraintLayout layoutUpdateSuccess,
      ProgressBar prbUpdating, TextView textDataReady, TextView textTimeUpdateAgo,
      TextView textVersionDataUpdate, TextView textVersionDataUpdateSuccess, TextView textView3,
      TextView textView5, TextView textView7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.imgUpdateSuccess = imgUpdateSuccess;
    this.layoutLogoApp = layoutLogoApp;
    this.layoutUpdateFail = layoutUpdateFail;
    this.layoutUpdateSuccess = layoutUpdateSuccess;
    this.prbUpdating = prbUpdating;
    this.textDataReady = textDataReady;
    this.textTimeUpdateAgo = textTimeUpdateAgo;
    this.textVersionDataUpdate = textVersionDataUpdate;
    this.textVersionDataUpdateSuccess = textVersionDataUpdateSuccess;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView7 = textView7;
  }

  /**
   * Left abstract for the concrete subclass; this class only reads mViewModel back.
   */
  public abstract void setViewModel(@Nullable ContactBlockViewModel viewModel);

  @Nullable
  public ContactBlockViewModel getViewModel() {
    // Returns null until a model has been stored in mViewModel.
    return mViewModel;
  }

  @NonNull
  public static LayoutUpdateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpdateDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root, which must then be non-null.
    return ViewDataBinding.<LayoutUpdateDataBinding>inflateInternal(inflater, R.layout.layout_update_data, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUpdateDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root has no layout params from a container.
    return ViewDataBinding.<LayoutUpdateDataBinding>inflateInternal(inflater, R.layout.layout_update_data, null, false, component);
  }

  public static LayoutUpdateDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpdateDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout maps to this binding type.
    return (LayoutUpdateDataBinding)bind(component, view, R.layout.layout_update_data);
  }
}
