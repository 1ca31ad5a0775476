/*
 * Gives typed access to the spam selection layout: a name field, a prompt text, a ConstraintLayout
 * container and six SpamView options. The inflate overloads build a new view_select_spam tree
 * through the data binding library, and the bind overloads wrap a tree that already exists.
 * Overloads without a component argument delegate with the library's default component. The
 * subclass resolves every view and passes it in, so these final fields hold the same view objects
 * for the life of the binding.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.custom_view.SpamView;

public abstract class ViewSelectSpamBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final AppCompatTextView textSelect;

  @NonNull
  public final SpamView viewAdvertising;

  @NonNull
  public final SpamView viewFinancialService;

  @NonNull
  public final SpamView viewLoanCollection;

  @NonNull
  public final SpamView viewOther;

  @NonNull
  public final SpamView viewRealEstate;

  @NonNull
  public final SpamView viewScam;

  /**
   * Parameters are in alphabetical order of field name, so the subclass must match each view to
   * its argument by name; swapping two SpamView arguments would still compile.
   */
  protected ViewSelectSpamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText edtName, ConstraintLayout layoutRoot, AppCompatTextView textSelect,
      SpamView viewAdvertising, SpamView viewFinancialService, SpamView viewLoanCollection,
      SpamView viewOther, SpamView viewRealEstate, SpamView viewScam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.edtName = edtName;
    this.layoutRoot = layoutRoot;
    this.textSelect = textSelect;
    this.viewAdvertising = viewAdvertising;
    this.viewFinancialService = viewFinancialService;
    this.viewLoanCollection = viewLoanCollection;
    this.viewOther = viewOther;
    this.viewRealEstate = viewRealEstate;
    this.viewScam = viewScam;
  }

  @NonNull
  public static ViewSelectSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new view is added to root; when root is given it also supplies the
   * layout parameters for the inflated view.
   */
  @NonNull
  @Deprecated
  public static ViewSelectSpamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSelectSpamBinding>inflateInternal(inflater, R.layout.view_select_spam, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSelectSpamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSelectSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSelectSpamBinding>inflateInternal(inflater, R.layout.view_select_spam, null, false, component);
  }

  public static ViewSelectSpamBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSelectSpamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSelectSpamBinding)bind(component, view, R.layout.view_select_spam);
  }
}
