/*
 * Holds typed references to the three views of the dialpad key layout and creates or attaches that
 * binding. Every factory goes through the data binding library: the inflate overloads inflate the
 * view_dialpad layout through inflateInternal, and bind wraps a root that is already inflated. The
 * shorter overloads only supply the default binding component. The concrete subclass fills the
 * final fields once in its constructor, so callers read them afterwards without null checks.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

public abstract class ViewDialpadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final TextView textCharacter;

  @NonNull
  public final TextView textNumber;

  /**
   * Receives views the subclass has already located and only stores them; the superclass keeps the
   * root and the count of observed fields.
   */
  protected ViewDialpadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRoot, TextView textCharacter, TextView textNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRoot = layoutRoot;
    this.textCharacter = textCharacter;
    this.textNumber = textNumber;
  }

  @NonNull
  public static ViewDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialpadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDialpadBinding>inflateInternal(inflater, R.layout.view_dialpad, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDialpadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDialpadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root is detached until the caller
    // adds it to a parent.
    return ViewDataBinding.<ViewDialpadBinding>inflateInternal(inflater, R.layout.view_dialpad, null, false, component);
  }

  public static ViewDialpadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDialpadBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewDialpadBinding)bind(component, view, R.layout.view_dialpad);
  }
}
