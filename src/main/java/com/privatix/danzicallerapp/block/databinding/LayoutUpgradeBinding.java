/*
 * Holds direct references to the seven views of the upgrade layout and offers static factories
 * that inflate that layout or bind an existing view to it. The overloads without a component
 * argument pass DataBindingUtil's default component on to the deprecated overloads, which build
 * the binding for R.layout.layout_upgrade.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

public abstract class LayoutUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final ImageView premiumIcon;

  @NonNull
  public final TextView premiumTextView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout textContainer;

  @NonNull
  public final Button upgradeButton;

  @NonNull
  public final ImageView upgradeIcon;

  /**
   * Takes views already located by the concrete subclass. All fields are final, so the references
   * stay fixed for the binding's lifetime.
   */
  protected LayoutUpgradeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descriptionTextView, ImageView premiumIcon, TextView premiumTextView,
      ConstraintLayout rootLayout, LinearLayout textContainer, Button upgradeButton,
      ImageView upgradeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.premiumIcon = premiumIcon;
    this.premiumTextView = premiumTextView;
    this.rootLayout = rootLayout;
    this.textContainer = textContainer;
    this.upgradeButton = upgradeButton;
    this.upgradeIcon = upgradeIcon;
  }

  @NonNull
  public static LayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<LayoutUpgradeBinding>inflateInternal(inflater, R.layout.layout_upgrade, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutUpgradeBinding>inflateInternal(inflater, R.layout.layout_upgrade, null, false, component);
  }

  public static LayoutUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUpgradeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from layout_upgrade, since bind resolves the binding
    // class from that layout id.
    return (LayoutUpgradeBinding)bind(component, view, R.layout.layout_upgrade);
  }
}
