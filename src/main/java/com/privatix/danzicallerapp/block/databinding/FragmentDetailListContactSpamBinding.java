/*
 * Declares the binding type for the spam-list detail layout: public final references to a
 * container and three text views, a bindable view model slot, and static factories that inflate
 * fragment_detail_list_contact_spam or attach to an existing view. A concrete subclass supplies
 * setViewModel and any view updates. Callers inflate or bind, then hand over the view model.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.contact_spam.DetailListContactSpamViewModel;

public abstract class FragmentDetailListContactSpamBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout lineParrent;

  @NonNull
  public final AppCompatTextView textNumberData;

  @NonNull
  public final AppCompatTextView textPageDownloading;

  @NonNull
  public final AppCompatTextView textVersionData;

  /**
   * Returned by getViewModel and set through the subclass's setViewModel; it is null until the
   * first call.
   */
  @Bindable
  protected DetailListContactSpamViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views are only
   * stored.
   */
  protected FragmentDetailListContactSpamBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout lineParrent, AppCompatTextView textNumberData,
      AppCompatTextView textPageDownloading, AppCompatTextView textVersionData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lineParrent = lineParrent;
    this.textNumberData = textNumberData;
    this.textPageDownloading = textPageDownloading;
    this.textVersionData = textVersionData;
  }

  public abstract void setViewModel(@Nullable DetailListContactSpamViewModel viewModel);

  @Nullable
  public DetailListContactSpamViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDetailListContactSpamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with the default component, no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDetailListContactSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDetailListContactSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailListContactSpamBinding>inflateInternal(inflater, R.layout.fragment_detail_list_contact_spam, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentDetailListContactSpamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDetailListContactSpamBinding>inflateInternal(inflater, R.layout.fragment_detail_list_contact_spam, null, false, component);
  }

  public static FragmentDetailListContactSpamBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated. The cast in the next overload relies on that view
    // being the root of fragment_detail_list_contact_spam.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDetailListContactSpamBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDetailListContactSpamBinding)bind(component, view, R.layout.fragment_detail_list_contact_spam);
  }
}
