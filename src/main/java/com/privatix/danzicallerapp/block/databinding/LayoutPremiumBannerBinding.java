/*
 * View binding for the premium banner that finds its upgrade button and close icon by id and keeps
 * them beside the root. Each inflate overload inflates detached, adds the root to parent only on
 * request and then goes through bind, so every path checks the required views.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privatix.danzicallerapp.block.R;

/**
 * View binding for layout_premium_banner: an upgrade offer with an upgrade button and a close
 * icon. The root is not looked up by id, since an include replaces it.
 */
public final class LayoutPremiumBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpgradeBanner;

  @NonNull
  public final ImageView imgCloseBanner;

  private LayoutPremiumBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpgradeBanner, @NonNull ImageView imgCloseBanner) {
    this.rootView = rootView;
    this.btnUpgradeBanner = btnUpgradeBanner;
    this.imgCloseBanner = imgCloseBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPremiumBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPremiumBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root, which bind casts to LinearLayout.
    // Attaching happens afterwards with addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.layout_premium_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPremiumBannerBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a miss it still holds the id that was not
    // found. If imgCloseBanner is absent, the message names imgCloseBanner rather than the button.
    int id = R.id.btnUpgradeBanner;
    Button btnUpgradeBanner = rootView.findViewById(id);
    if (btnUpgradeBanner != null) {
      id = R.id.imgCloseBanner;
      ImageView imgCloseBanner = rootView.findViewById(id);
      if (imgCloseBanner != null) {
        return new LayoutPremiumBannerBinding((LinearLayout) rootView, btnUpgradeBanner,
            imgCloseBanner);
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
