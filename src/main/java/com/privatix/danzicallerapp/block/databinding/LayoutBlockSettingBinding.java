/*
 * Exposes each view of the layout_block_setting layout as a final field, together with one
 * bindable ContactBlockViewModel. The fields line up by name into an icon, a SwitchCompat and a
 * label per blocking option: ads, advance spam, advertising, auto update, extension, foreign
 * number, not-contact and scam. Premium-area views such as lockIcon, premiumFeatures and
 * unlockButton sit beside them. setViewModel is abstract, so a subclass decides how a new view
 * model reaches the views, and getViewModel returns the last stored one. The static inflate and
 * bind overloads all end in ViewDataBinding with R.layout.layout_block_setting.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel;

public abstract class LayoutBlockSettingBinding extends ViewDataBinding {
    /**
     * Option icons; each sits with the switch and label of the matching option.
     */
    @NonNull
    public final AppCompatImageView imgAds;

    @NonNull
    public final AppCompatImageView imgAdvanceSpam;

    @NonNull
    public final AppCompatImageView imgAdvertising;

    @NonNull
    public final AppCompatImageView imgAutoUpdate;

    /**
     * imgBlockSetting and imgTiara have no matching switch or label among these fields.
     */
    @NonNull
    public final AppCompatImageView imgBlockSetting;

    @NonNull
    public final AppCompatImageView imgExtension;

    @NonNull
    public final AppCompatImageView imgForeignNumber;

    @NonNull
    public final AppCompatImageView imgNotContact;

    @NonNull
    public final AppCompatImageView imgScam;

    @NonNull
    public final AppCompatImageView imgTiara;

    /**
     * layoutBlockSetting and premiumArea are typed as plain View, so the layout may use any view
     * class for them, but only View methods are reachable through these fields.
     */
    @NonNull
    public final View layoutBlockSetting;

    @NonNull
    public final AppCompatImageView lockIcon;

    @NonNull
    public final View premiumArea;

    @NonNull
    public final ConstraintLayout premiumFeatures;

    /**
     * One toggle per blocking option; this class attaches no listener to them, so reading or
     * reacting to their checked state is left to other code.
     */
    @NonNull
    public final SwitchCompat switchAds;

    @NonNull
    public final SwitchCompat switchAdvanceSpam;

    @NonNull
    public final SwitchCompat switchAdvertising;

    @NonNull
    public final SwitchCompat switchAutoUpdate;

    @NonNull
    public final SwitchCompat switchExtension;

    @NonNull
    public final SwitchCompat switchForeignNumber;

    @NonNull
    public final SwitchCompat switchNotContact;

    @NonNull
    public final SwitchCompat switchScam;

    @NonNull
    public final AppCompatTextView textAds;

    @NonNull
    public final AppCompatTextView textAdvanceSpam;

    @NonNull
    public final AppCompatTextView textAutoUpdate;

    @NonNull
    public final AppCompatTextView textBlockAdvertising;

    @NonNull
    public final AppCompatTextView textBlockNotContact;

    @NonNull
    public final AppCompatTextView textBlockScam;

    @NonNull
    public final AppCompatTextView textExtension;

    /**
     * The only label typed as plain TextView rather than AppCompatTextView; its constructor
     * parameter carries the same type, so the two must change together.
     */
    @NonNull
    public final TextView textForeignNumber;

    @NonNull
    public final AppCompatTextView textView12;

    @NonNull
    public final AppCompatButton unlockButton;

    /**
     * Null until a subclass's setViewModel stores a value; getViewModel returns this field as is.
     */
    @Bindable
    protected ContactBlockViewModel mViewModel;

    /**
     * Takes each view reference, already located in the inflated tree, in alphabetical field order
     * and stores it; _localFieldCount goes to ViewDataBinding unchanged. A subclass must pass
     * views whose classes match these parameter types.
     */
    protected LayoutBlockSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView imgAds, AppCompatImageView imgAdvanceSpam,
            AppCompatImageView imgAdvertising, AppCompatImageView imgAutoUpdate,
            AppCompatImageView imgBlockSetting, AppCompatImageView imgExtension,
            AppCompatImageView imgForeignNumber, AppCompatImageView imgNotContact,
            AppCompatImageView imgScam, AppCompatImageView imgTiara, View layoutBlockSetting,
            AppCompatImageView lockIcon, View premiumArea, ConstraintLayout premiumFeatures,
            SwitchCompat switchAds, SwitchCompat switchAdvanceSpam, SwitchCompat switchAdvertising,
            SwitchCompat switchAutoUpdate, SwitchCompat switchExtension,
            SwitchCompat switchForeignNumber, SwitchCompat switchNotContact,
            SwitchCompat switchScam, AppCompatTextView textAds, AppCompatTextView textAdvanceSpam,
            AppCompatTextView textAutoUpdate, AppCompatTextView textBlockAdvertising,
            AppCompatTextView textBlockNotContact, AppCompatTextView textBlockScam,
            AppCompatTextView textExtension, TextView textForeignNumber, AppCompatTextView textView12,
            AppCompatButton unlockButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgAds = imgAds;
        this.imgAdvanceSpam = imgAdvanceSpam;
        this.imgAdvertising = imgAdvertising;
        this.imgAutoUpdate = imgAutoUpdate;
        this.imgBlockSetting = imgBlockSetting;
        this.imgExtension = imgExtension;
        this.imgForeignNumber = imgForeignNumber;
        this.imgNotContact = imgNotContact;
        this.imgScam = imgScam;
        this.imgTiara = imgTiara;
        this.layoutBlockSetting = layoutBlockSetting;
        this.lockIcon = lockIcon;
        this.premiumArea = premiumArea;
        this.premiumFeatures = premiumFeatures;
        this.switchAds = switchAds;
        this.switchAdvanceSpam = switchAdvanceSpam;
        this.switchAdvertising = switchAdvertising;
        this.switchAutoUpdate = switchAutoUpdate;
        this.switchExtension = switchExtension;
        this.switchForeignNumber = switchForeignNumber;
        this.switchNotContact = switchNotContact;
        this.switchScam = switchScam;
        this.textAds = textAds;
        this.textAdvanceSpam = textAdvanceSpam;
        this.textAutoUpdate = textAutoUpdate;
        this.textBlockAdvertising = textBlockAdvertising;
        this.textBlockNotContact = textBlockNotContact;
        this.textBlockScam = textBlockScam;
        this.textExtension = textExtension;
        this.textForeignNumber = textForeignNumber;
        this.textView12 = textView12;
        this.unlockButton = unlockButton;
    }

    /**
     * Abstract, so the subclass defines how a new view model is stored and pushed to the views.
     */
    public abstract void setViewModel(@Nullable ContactBlockViewModel ViewModel);

    @Nullable
    public ContactBlockViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Supplies DataBindingUtil's default component. Passing parent lets layout parameters come
     * from it even when attachToParent is false.
     */
    @NonNull
    public static LayoutBlockSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static LayoutBlockSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The three-argument overload above ends here; inflateInternal inflates layout_block_setting
     * and returns its binding typed as this class.
     */
    @NonNull
    @Deprecated
    public static LayoutBlockSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<LayoutBlockSettingBinding>inflateInternal(inflater, R.layout.layout_block_setting, parent, attachToParent, component);
    }

    /**
     * Same as above with no parent and attachToParent false; the one-argument inflate ends here.
     */
    @NonNull
    @Deprecated
    public static LayoutBlockSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<LayoutBlockSettingBinding>inflateInternal(inflater, R.layout.layout_block_setting, null, false, component);
    }

    /**
     * The view must be the root of an inflated layout_block_setting tree, because the binding is
     * resolved by that layout id.
     */
    public static LayoutBlockSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The ViewDataBinding returned for that layout id is cast to this type.
     */
    @Deprecated
    public static LayoutBlockSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutBlockSettingBinding)bind(component, view, R.layout.layout_block_setting);
    }
}
