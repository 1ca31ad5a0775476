/*
 * Binds a settings screen layout to a view model, and only the language label receives data: its
 * text follows the ldTextLanguage LiveData. The other fifteen views, rows, dividers, a badge, an
 * ad view and a floating button, are only looked up and exposed as fields. A dirty-flag mask is
 * set by setViewModel, the LiveData observer and invalidateAll. It decides whether executeBindings
 * rereads the LiveData and sets the label.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.settings.SettingsViewModel;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Fifteen ids take slots 2 through 16. Slot 0 is the root and slot 1 the language label, both
     * found by binding tag, which gives the 17 slots passed to mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.textAbout, 2);
        sViewsWithIds.put(R.id.lineHorizontalBelowAbout, 3);
        sViewsWithIds.put(R.id.textChangeLanguage, 4);
        sViewsWithIds.put(R.id.lineHorizontalBelowLanguage, 5);
        sViewsWithIds.put(R.id.textPrivacyPolicy, 6);
        sViewsWithIds.put(R.id.lineHorizontalBelowPrivacyPolicy, 7);
        sViewsWithIds.put(R.id.textTermsOfService, 8);
        sViewsWithIds.put(R.id.lineHorizontalBelowTermsOfService, 9);
        sViewsWithIds.put(R.id.textFAQ, 10);
        sViewsWithIds.put(R.id.badge, 11);
        sViewsWithIds.put(R.id.lineHorizontalBelowFAQ, 12);
        sViewsWithIds.put(R.id.textLogout, 13);
        sViewsWithIds.put(R.id.lineHorizontalBelowLogout, 14);
        sViewsWithIds.put(R.id.adView, 15);
        sViewsWithIds.put(R.id.floatingActionButton, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // bit 0: viewModel.ldTextLanguage, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;

    public FragmentSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0 for ldTextLanguage. The arguments follow the parent
        // constructor's order, not slot order, so the ad view comes from slot 15 but is passed
        // first.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[16]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // The root layout has no field in the parent binding, so this class keeps it. The root and
        // the language label carried binding tags, which are cleared once they are found.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textLanguage.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the label is set on the first pass even before any
        // view model exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits, because bit 2 alone makes executeBindings redo all
                // its work.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            // An object that is not a SettingsViewModel fails the cast. Null is allowed and leaves
            // the label empty after the next pass.
            setViewModel((SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 records the new view model, and notifyPropertyChanged informs listeners on
            // this binding. The rebind then reads ldTextLanguage from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLdTextLanguage((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLdTextLanguage(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLdTextLanguage, int fieldId) {
        // BR._all means the LiveData value changed. Returning true requests a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a change that comes in during the view
        // update sets new bits and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLdTextLanguageGetValue = null;
        com.privatix.danzicallerapp.block.features.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLdTextLanguage = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.ldTextLanguage
                viewModelLdTextLanguage = viewModel.ldTextLanguage;
            }
            // Moves the observer to the current view model's LiveData on each pass. With no view
            // model or a null field, null is registered and nothing is observed.
            updateLiveDataRegistration(0, viewModelLdTextLanguage);


            if (viewModelLdTextLanguage != null) {
                // read viewModel.ldTextLanguage.getValue()
                viewModelLdTextLanguageGetValue = viewModelLdTextLanguage.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a LiveData value of "English" puts that text in the label. No view model or
            // no value gives null, shown as an empty label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textLanguage, viewModelLdTextLanguageGetValue);
        }
    }
}
