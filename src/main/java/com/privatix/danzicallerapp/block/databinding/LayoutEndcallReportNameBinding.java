/*
 * Gives typed access to the views of layout_endcall_report_name: a badge text view, a report
 * button, an AppCompatEditText for a name, a ConstraintLayout, a TopEndCallLayout header and two
 * more text views, plus an EndCallViewModel slot. Instances come from the static inflate or bind
 * methods, which pass the layout id to the data binding library and cast what it returns.
 * setViewModel is abstract, and getViewModel returns the protected field.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallViewModel;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.TopEndCallLayout;

public abstract class LayoutEndcallReportNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView badge;

  @NonNull
  public final AppCompatButton btnReport;

  /**
   * The only editable view in this binding. The fields store references only, so read its text
   * from the view itself when it is needed.
   */
  @NonNull
  public final AppCompatEditText edtName;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final TopEndCallLayout layoutTopEndCall;

  @NonNull
  public final AppCompatTextView textReport;

  @NonNull
  public final AppCompatTextView textView;

  /**
   * Null until a subclass's setViewModel sets it. getViewModel hands it back unchecked.
   */
  @Bindable
  protected EndCallViewModel mViewModel;

  /**
   * The seven views go into final fields, set once here. _localFieldCount tells the base class how
   * many observable fields to watch.
   */
  protected LayoutEndcallReportNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView badge, AppCompatButton btnReport,
      AppCompatEditText edtName, ConstraintLayout layoutRoot, TopEndCallLayout layoutTopEndCall,
      AppCompatTextView textReport, AppCompatTextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badge = badge;
    this.btnReport = btnReport;
    this.edtName = edtName;
    this.layoutRoot = layoutRoot;
    this.layoutTopEndCall = layoutTopEndCall;
    this.textReport = textReport;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable EndCallViewModel viewModel);

  @Nullable
  public EndCallViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot true, the inflated view joins root. With false, root contributes only layout
   * parameters. The default component is used in both cases.
   */
  @NonNull
  public static LayoutEndcallReportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so layout_ attributes on the XML root are not resolved against any
   * container.
   */
  @NonNull
  public static LayoutEndcallReportNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutEndcallReportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_endcall_report_name and returns the binding that
    // the library associates with that layout id.
    return ViewDataBinding.<LayoutEndcallReportNameBinding>inflateInternal(inflater, R.layout.layout_endcall_report_name, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutEndcallReportNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutEndcallReportNameBinding>inflateInternal(inflater, R.layout.layout_endcall_report_name, null, false, component);
  }

  /**
   * Binds a view that was already inflated from this layout, matched by the same layout id, using
   * the default component.
   */
  public static LayoutEndcallReportNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the component together with the layout id, and the cast narrows the result to this
   * type.
   */
  @Deprecated
  public static LayoutEndcallReportNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutEndcallReportNameBinding)bind(component, view, R.layout.layout_endcall_report_name);
  }
}
