/*
 * Abstract binding for the new-contact-block layout. It exposes the ad view, the save button, the
 * name and phone inputs, the warning-type spinner and two labels, plus the
 * NewContactBlockViewModel variable. The static inflate and bind overloads pass DataBindingUtil's
 * default component on to inflateInternal or bind with R.layout.fragment_new_contact_block. The
 * subclass supplies setViewModel.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.contact_block.new_contact_block.NewContactBlockViewModel;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public abstract class FragmentNewContactBlockBinding extends ViewDataBinding {
    /**
     * Each view field is final and is set exactly once, by the constructor.
     */
    @NonNull
    public final AdManagerAdView adView;
    @NonNull
    public final AppCompatButton btnSave;
    @NonNull
    public final EditText edtName;
    @NonNull
    public final EditText edtPhone;
    @NonNull
    public final Spinner spinnerWarnType;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textPhone;
    /**
     * Returned by getViewModel and written only by the subclass's setViewModel.
     */
    @Bindable
    protected NewContactBlockViewModel mViewModel;

    protected FragmentNewContactBlockBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AdManagerAdView adView, AppCompatButton btnSave, EditText edtName,
        EditText edtPhone, Spinner spinnerWarnType, TextView textName, TextView textPhone) {
        // _localFieldCount is passed on to ViewDataBinding unchanged; the views that follow are
        // stored in the order they are received.
        super(_bindingComponent, _root, _localFieldCount);
        this.adView = adView;
        this.btnSave = btnSave;
        this.edtName = edtName;
        this.edtPhone = edtPhone;
        this.spinnerWarnType = spinnerWarnType;
        this.textName = textName;
        this.textPhone = textPhone;
    }

    public abstract void setViewModel(@Nullable NewContactBlockViewModel viewModel);

    @Nullable
    public NewContactBlockViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentNewContactBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component and no parent, so the new view is left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentNewContactBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload but with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentNewContactBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root supplies layout parameters; the view is attached to it only when attachToRoot is
        // true.
        return ViewDataBinding.<FragmentNewContactBlockBinding>inflateInternal(inflater, R.layout.fragment_new_contact_block, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentNewContactBlockBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so no layout parameters from a container are applied.
        return ViewDataBinding.<FragmentNewContactBlockBinding>inflateInternal(inflater, R.layout.fragment_new_contact_block, null, false, component);
    }

    public static FragmentNewContactBlockBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentNewContactBlockBinding bind(@NonNull View view, @Nullable Object component
        ) {
        // Looks up the binding for the view against R.layout.fragment_new_contact_block and casts
        // it to this type.
        return (FragmentNewContactBlockBinding)bind(component, view, R.layout.fragment_new_contact_block);
    }
}
