/*
 * Typed handle for the dialog_selection layout. It exposes a background view, start and end
 * buttons, the card, a message text, and the nested binding of an included title layout, plus a
 * ContentDialog view model. Callers create it with inflate or bind and then call setViewModel.
 * That setter is abstract, so how a view model reaches the views depends on the concrete subclass,
 * which also receives the resolved views in its constructor.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;

public abstract class DialogSelectionBinding extends ViewDataBinding {
  @NonNull
  public final View bgContent;

  @NonNull
  public final AppCompatButton btnEnd;

  @NonNull
  public final AppCompatButton btnStart;

  @NonNull
  public final CardView cvParrent;

  /**
   * A nested binding for the included title layout; its views are reached through this object's
   * fields.
   */
  @NonNull
  public final DialogTitleBinding layoutTitle;

  @NonNull
  public final AppCompatTextView txtMessage;

  @Bindable
  protected ContentDialog mViewModel;

  /**
   * Fields are assigned in parameter order; btnEnd and btnStart share a type, so swapping them at
   * the call site compiles but exchanges the buttons.
   */
  protected DialogSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgContent, AppCompatButton btnEnd, AppCompatButton btnStart, CardView cvParrent,
      DialogTitleBinding layoutTitle, AppCompatTextView txtMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgContent = bgContent;
    this.btnEnd = btnEnd;
    this.btnStart = btnStart;
    this.cvParrent = cvParrent;
    this.layoutTitle = layoutTitle;
    this.txtMessage = txtMessage;
  }

  /**
   * The concrete subclass decides how the value is stored in mViewModel and applied to the views.
   */
  public abstract void setViewModel(@Nullable ContentDialog viewModel);

  @Nullable
  public ContentDialog getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.dialog_selection and returns its binding; when attachToRoot is true the
    // tree is added to root.
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must add the root view itself.
    return ViewDataBinding.<DialogSelectionBinding>inflateInternal(inflater, R.layout.dialog_selection, null, false, component);
  }

  public static DialogSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base bind result, which is resolved from the layout id, to this type.
    return (DialogSelectionBinding)bind(component, view, R.layout.dialog_selection);
  }
}
