/*
 * Declares typed, non-null references to the views of the popup_in_call layout, including a nested
 * binding for the included logo layout, along with static factories that inflate or bind that
 * layout. The factories that take no component pass DataBindingUtil's default component to the
 * deprecated overloads. Those overloads hand the layout id to ViewDataBinding, and the concrete
 * object created there fills these fields through the protected constructor.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

/**
 * Abstract, so a concrete subclass supplies the view lookup and the binding logic; every field is
 * final and set once in the constructor.
 */
public abstract class PopupInCallBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView imgCircleFrame;
    @NonNull
    public final AppCompatImageView imgClose;
    @NonNull
    public final AppCompatImageView imgSpam;
    /**
     * Holds the binding of an included layout rather than a plain View.
     */
    @NonNull
    public final LayoutLogoAppBinding layoutLogoApp;
    @NonNull
    public final ConstraintLayout layoutRoot;
    @NonNull
    public final View lineHorizontal;
    @NonNull
    public final ConstraintLayout lineSpam;
    @NonNull
    public final AppCompatTextView textMobileNetwork;
    @NonNull
    public final AppCompatTextView textName;
    @NonNull
    public final AppCompatTextView textNational;
    @NonNull
    public final AppCompatTextView textPhone;
    @NonNull
    public final AppCompatTextView textTypeSpam;
    /**
     * _localFieldCount tells the base class how many observable fields the subclass tracks.
     */
    protected PopupInCallBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgCircleFrame,
            AppCompatImageView imgClose, AppCompatImageView imgSpam, LayoutLogoAppBinding layoutLogoApp,
            ConstraintLayout layoutRoot, View lineHorizontal, ConstraintLayout lineSpam,
            AppCompatTextView textMobileNetwork, AppCompatTextView textName, AppCompatTextView textNational,
            AppCompatTextView textPhone, AppCompatTextView textTypeSpam) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgCircleFrame = imgCircleFrame;
        this.imgClose = imgClose;
        this.imgSpam = imgSpam;
        this.layoutLogoApp = layoutLogoApp;
        this.layoutRoot = layoutRoot;
        this.lineHorizontal = lineHorizontal;
        this.lineSpam = lineSpam;
        this.textMobileNetwork = textMobileNetwork;
        this.textName = textName;
        this.textNational = textNational;
        this.textPhone = textPhone;
        this.textTypeSpam = textTypeSpam;
    }
    public static PopupInCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static PopupInCallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PopupInCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.popup_in_call and returns the binding created for it;
        // attachToRoot follows the usual LayoutInflater rules.
        return ViewDataBinding.<PopupInCallBinding>inflateInternal(inflater, R.layout.popup_in_call, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static PopupInCallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach the result.
        return ViewDataBinding.<PopupInCallBinding>inflateInternal(inflater, R.layout.popup_in_call, null, false, component);
    }
    public static PopupInCallBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PopupInCallBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was already inflated from popup_in_call, using the given component.
        return (PopupInCallBinding)bind(component, view, R.layout.popup_in_call);
    }
}
