/*
 * Concrete binding for the block-number screen. It maps the inflated view tree into the parent's
 * fields and watches the view model's phoneLiveData. On each rebind it passes the phone string to
 * BindingUtils, which fills the network, national and phone text views. Bits in mDirtyFlags record
 * what changed: 0x1 for the phone LiveData, 0x2 for a new view model, 0x4 for a full invalidation.
 * setViewModel and LiveData changes only set bits. executeBindings later takes and clears them
 * under the lock, re-registers the LiveData observer and pushes the current value out.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

public class ActivityBlockNumberBindingImpl extends ActivityBlockNumberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 4
        // (root card, inner ConstraintLayout and three text views) have no entry here; they are
        // the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutLogoApp, 5);
        sViewsWithIds.put(R.id.imgClose, 6);
        sViewsWithIds.put(R.id.textName, 7);
        sViewsWithIds.put(R.id.viewSelectSpam, 8);
        sViewsWithIds.put(R.id.viewButtonBlock, 9);
        sViewsWithIds.put(R.id.btnBlock, 10);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces this with 0x4 before
     * any binding runs.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityBlockNumberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the size of the bindings array, slots 0 to 10, matching the highest index used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityBlockNumberBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields; slot 0 is the phone LiveData handled in
        // onFieldChange. Array indexes pair with constructor parameters, e.g. bindings[10] is the
        // block button, and bindings[5] gets its own binding only when present.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatButton) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (bindings[5] != null) ? com.privatix.danzicallerapp.block.databinding.LayoutLogoAppBinding.bind((android.view.View) bindings[5]) : null
                , (androidx.cardview.widget.CardView) bindings[0]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (android.view.View) bindings[9]
                , (com.privatix.danzicallerapp.block.common.custom_view.SelectSpamView) bindings[8]
        );
        // Tags on the views without an id entry are cleared once mapping is done; setRootTag then
        // links the root view to this binding.
        this.layoutRoot.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.textMobileNetwork.setTag(null);
        this.textNational.setTag(null);
        this.textPhone.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the text views from the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x4 alone suffices because executeBindings reacts to any of
            // the low three bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.block.BlockViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.block.BlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that viewModel changed, then schedules
        // executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the phone LiveData registered in executeBindings; any other id is
            // ignored.
            case 0:
                return onChangeViewModelPhoneLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelPhoneLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelPhoneLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks the phone dirty; other field ids return
        // false.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a bit set while bindings run stays set for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelPhoneLiveData = null;
        com.privatix.danzicallerapp.block.features.block.BlockViewModel viewModel = mViewModel;
        java.lang.String viewModelPhoneLiveDataGetValue = null;

        // 0x7 covers all three bits, so any change reloads the phone. With a null viewModel the
        // LiveData stays null, slot 0 is re-registered to null and null reaches the three setters.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.phoneLiveData
                    viewModelPhoneLiveData = viewModel.phoneLiveData;
                }
                // Moves the observer in slot 0 to the current LiveData, so a replaced view model's
                // old LiveData stops marking this binding dirty.
                updateLiveDataRegistration(0, viewModelPhoneLiveData);


                if (viewModelPhoneLiveData != null) {
                    // read viewModel.phoneLiveData.getValue()
                    viewModelPhoneLiveDataGetValue = viewModelPhoneLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // All three setters get the same raw phone string; each BindingUtils method decides
            // how its view shows it.
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setTextMobileNetwork(this.textMobileNetwork, viewModelPhoneLiveDataGetValue);
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setTextNational(this.textNational, viewModelPhoneLiveDataGetValue);
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setTextPhoneNumber(this.textPhone, viewModelPhoneLiveDataGetValue);
        }
    }
}
