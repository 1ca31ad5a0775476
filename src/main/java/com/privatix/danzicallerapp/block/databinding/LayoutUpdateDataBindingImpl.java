/*
 * Binds the update screen's layout to a ContactBlockViewModel. Two String LiveData fields of the
 * view model feed three TextViews, and every other view is only held as a reference. setViewModel
 * and onFieldChange, for the two observed LiveData, each set a bit in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * bits are set. The flag word is guarded by synchronizing on this, so setters and the binding pass
 * never see it half-updated.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

public class LayoutUpdateDataBindingImpl extends LayoutUpdateDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids listed here go to slots 6 to 13 of the 14-slot bindings array built by mapBindings.
        // Slots 0 to 5 are taken by the six views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textView7, 6);
        sViewsWithIds.put(R.id.layoutLogoApp, 7);
        sViewsWithIds.put(R.id.textView3, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.btnUpdate, 10);
        sViewsWithIds.put(R.id.prbUpdating, 11);
        sViewsWithIds.put(R.id.textDataReady, 12);
        sViewsWithIds.put(R.id.imgUpdateSuccess, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutUpdateDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Looks up all 14 view slots in one pass over the view tree, then hands the filled array
        // to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The 2 passed to super is the number of observed fields, matching local ids 0 and 1 used by
     * onFieldChange and executeBindings. The logo slot holds an included layout's root, so it is
     * wrapped in its own LayoutLogoAppBinding, or left null when that view is absent.
     */
    private LayoutUpdateDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // included layouts are bound from their root views
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , bindings[7] != null ? com.privatix.danzicallerapp.block.databinding.LayoutLogoAppBinding.bind((View) bindings[7]) : null
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that marked these views for lookup, which are no longer needed once the
        // slots are filled.
        this.layoutUpdateFail.setTag(null);
        this.layoutUpdateSuccess.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textTimeUpdateAgo.setTag(null);
        this.textVersionDataUpdate.setTag(null);
        this.textVersionDataUpdateSuccess.setTag(null);
        // setRootTag ties the root view to this binding, and invalidateAll then schedules the
        // first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 3 alone is enough, because both masks in
                // executeBindings (0xd and 0xe) contain 0x8, so every bound view is refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports only this binding's own dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id is not stored and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 2 (0x4) is in both masks, so a new view model re-reads and re-registers both
            // LiveData fields and refreshes all three TextViews. A null view model sets them to
            // null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for ldUpdateLastest, 1
        // for ldVersionUpdateData. Returning true tells the base class a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLdUpdateLastest((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLdVersionUpdateData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLdUpdateLastest(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLdUpdateLastest, int fieldId) {
        // BR._all means the LiveData value changed. Other ids are ignored and return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 is in mask 0xd but not in 0xe, so only textTimeUpdateAgo is refreshed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLdVersionUpdateData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLdVersionUpdateData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in 0xe but not in 0xd. For example, flags 0x2 give 0x2 & 0xd = 0 and
                    // 0x2 & 0xe = 0x2, so only the two version texts change.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLdUpdateLastestGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLdUpdateLastest = null;
        com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLdVersionUpdateData = null;
        java.lang.String viewModelLdVersionUpdateDataGetValue = null;

        // 0xd covers flags 0, 2 and 3: a new ldUpdateLastest value, a new view model, or
        // invalidateAll.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.ldUpdateLastest
                    viewModelLdUpdateLastest = viewModel.ldUpdateLastest;
                }
                // Runs even when the LiveData is null, so observer slot 0 always follows whichever
                // LiveData the current view model holds.
                updateLiveDataRegistration(0, viewModelLdUpdateLastest);


                if (viewModelLdUpdateLastest != null) {
                    // read viewModel.ldUpdateLastest.getValue()
                    viewModelLdUpdateLastestGetValue = viewModelLdUpdateLastest.getValue();
                }
        }
        // 0xe covers flags 1, 2 and 3: a new ldVersionUpdateData value, a new view model, or
        // invalidateAll.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.ldVersionUpdateData
                    viewModelLdVersionUpdateData = viewModel.ldVersionUpdateData;
                }
                updateLiveDataRegistration(1, viewModelLdVersionUpdateData);


                if (viewModelLdVersionUpdateData != null) {
                    // read viewModel.ldVersionUpdateData.getValue()
                    viewModelLdVersionUpdateDataGetValue = viewModelLdVersionUpdateData.getValue();
                }
        }
        // A null view model or null LiveData leaves the value null, and that null is still passed
        // to setText.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTimeUpdateAgo, viewModelLdUpdateLastestGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both version TextViews always show the same value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVersionDataUpdate, viewModelLdVersionUpdateDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVersionDataUpdateSuccess, viewModelLdVersionUpdateDataGetValue);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it with 0x8 before any
     * bind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldUpdateLastest
        flag 1 (0x2L): viewModel.ldVersionUpdateData
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
