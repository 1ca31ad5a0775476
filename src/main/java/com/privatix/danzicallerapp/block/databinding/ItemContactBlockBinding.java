/*
 * Holds the views of one blocked-number row for the list adapter that fills them. Instances come
 * from the inflate overloads for R.layout.item_contact_block, or from bind on an existing row.
 * ViewDataBinding provides the concrete subclass, which passes the resolved views to the protected
 * constructor. The layout declares no model, so every value is set from code through these fields.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;

import com.privatix.danzicallerapp.block.R;

/**
 * Holds item_contact_block, a blocked-number row. The root is the swipe layout: the unblock area
 * is its bottom view and the row texts sit on its surface.
 */
public abstract class ItemContactBlockBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layoutUnblock;

  /**
   * Also the row's root view, as ItemContactBlockBindingImpl places it in slot 0, so swipeLayout
   * and getRoot() refer to the same object.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final AppCompatTextView textName;

  @NonNull
  public final AppCompatTextView textPhoneNumber;

  @NonNull
  public final AppCompatTextView textTypeSpam;

  /**
   * Arguments are positional. textName, textPhoneNumber and textTypeSpam share a type, so passing
   * them in another order compiles but fills the wrong views.
   */
  protected ItemContactBlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout layoutUnblock, SwipeLayout swipeLayout, AppCompatTextView textName,
      AppCompatTextView textPhoneNumber, AppCompatTextView textTypeSpam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutUnblock = layoutUnblock;
    this.swipeLayout = swipeLayout;
    this.textName = textName;
    this.textPhoneNumber = textPhoneNumber;
    this.textTypeSpam = textTypeSpam;
  }

  @NonNull
  public static ItemContactBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For adapter use, pass the RecyclerView as root with attachToRoot false; the list adds the
    // row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContactBlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContactBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemContactBlockBinding>inflateInternal(inflater, R.layout.item_contact_block, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemContactBlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContactBlockBinding>inflateInternal(inflater, R.layout.item_contact_block, null, false, component);
  }

  public static ItemContactBlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContactBlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.item_contact_block.
    return (ItemContactBlockBinding)bind(component, view, R.layout.item_contact_block);
  }
}
