/*
 * Gives adapters a typed handle on the call history title row's text view. Rows come from the
 * inflate overloads for R.layout.item_calllog_title, or are recovered from an existing view with
 * bind. ViewDataBinding supplies the concrete subclass, which passes the resolved view to the
 * protected constructor. No model variable is declared, so all content comes from code that sets
 * textTitle directly.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

/**
 * Holds item_calllog_title, a date title row of the call history. The root is the title text.
 */
public abstract class ItemCalllogTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textTitle;

  protected ItemCalllogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textTitle = textTitle;
  }

  @NonNull
  public static ItemCalllogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // In a RecyclerView adapter, pass the list as root with attachToRoot false. The row then gets
    // its layout parameters, and the list adds it itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCalllogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCalllogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCalllogTitleBinding>inflateInternal(inflater, R.layout.item_calllog_title, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemCalllogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCalllogTitleBinding>inflateInternal(inflater, R.layout.item_calllog_title, null, false, component);
  }

  public static ItemCalllogTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCalllogTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of R.layout.item_calllog_title.
    return (ItemCalllogTitleBinding)bind(component, view, R.layout.item_calllog_title);
  }
}
