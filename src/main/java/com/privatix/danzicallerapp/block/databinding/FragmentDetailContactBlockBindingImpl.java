/*
 * Binds a blocked-contact detail screen: it maps the inflated layout's views into the base class
 * fields, watches the view model's contact LiveData, and copies the contact's name, phone and
 * warning type into six text views. setViewModel, LiveData callbacks and invalidateAll only raise
 * bits in mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears
 * those bits and does the view writes. mDirtyFlags, guarded by synchronizing on this binding, and
 * mViewModel are the state these paths share.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

public class FragmentDetailContactBlockBindingImpl extends FragmentDetailContactBlockBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutParent, 7);
        sViewsWithIds.put(R.id.frameImageUser, 8);
        sViewsWithIds.put(R.id.imgUser, 9);
        sViewsWithIds.put(R.id.guideline3, 10);
        sViewsWithIds.put(R.id.textDotPhone, 11);
        sViewsWithIds.put(R.id.viewTypeSpam, 12);
        sViewsWithIds.put(R.id.textDotTypeSpam, 13);
        sViewsWithIds.put(R.id.viewAction, 14);
        sViewsWithIds.put(R.id.viewCall, 15);
        sViewsWithIds.put(R.id.imgCall, 16);
        sViewsWithIds.put(R.id.textCall, 17);
        sViewsWithIds.put(R.id.viewMessage, 18);
        sViewsWithIds.put(R.id.imgMessage, 19);
        sViewsWithIds.put(R.id.textMessage, 20);
        sViewsWithIds.put(R.id.viewUnblock, 21);
        sViewsWithIds.put(R.id.imgUnblock, 22);
        sViewsWithIds.put(R.id.textUnblock, 23);
        sViewsWithIds.put(R.id.cardView, 24);
        sViewsWithIds.put(R.id.adView, 25);
    }
    /**
     * Root ScrollView from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDetailContactBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is the size of the bindings array, one slot for each index 0 to 25 used below. The
        // count, the id table and the layout must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentDetailContactBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only field 0, the contact LiveData,
        // exists. Each cast depends on its slot holding a view of that type, so a layout change
        // that alters a view's type or slot fails here with a ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[21]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and on the six bound text views once they have been mapped.
        this.mboundView0.setTag(null);
        this.textMobileNetwork.setTag(null);
        this.textName.setTag(null);
        this.textNational.setTag(null);
        this.textPhoneBelow.setTag(null);
        this.textPhoneNumberAbove.setTag(null);
        this.textTypeSpam.setTag(null);
        setRootTag(root);
        // Sets flag 2 so the first executeBindings pass fills every text view even before a view
        // model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier flags are replaced. Nothing is lost, because
                // any set flag leads to the same full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any flag awaits executeBindings, including the all-ones start value
            // before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.contact_block.detail_contact_block.DetailContactBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.contact_block.detail_contact_block.DetailContactBlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: from a clean state this leaves 0x2. Since 0x2 & 0x7 is nonzero, the next
            // pass rereads the contact and rewrites all six views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, registered in executeBindings; other ids report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactBlockLiveData((androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactBlockLiveData(androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock> ViewModelContactBlockLiveData, int fieldId) {
        // LiveData updates arrive as BR._all. Only that id raises flag 0, and returning true
        // lets the base class schedule a rebind.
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
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // views are being written sets new bits and is handled by a later pass rather than
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privatix.danzicallerapp.block.features.contact_block.detail_contact_block.DetailContactBlockViewModel viewModel = mViewModel;
        java.lang.String viewModelContactBlockPhone = null;
        java.lang.String viewModelContactBlockName = null;
        com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock viewModelContactBlock = null;
        androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock> viewModelContactBlockLiveData = null;
        // Defaults used when the view model, the LiveData or the contact is null. Null strings and
        // warn type 0 are still passed to the views.
        int viewModelContactBlockWarnType = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contactBlockLiveData
                    viewModelContactBlockLiveData = viewModel.contactBlockLiveData;
                }
                // Registers the current LiveData as observed field 0, replacing any earlier one.
                // With no view model it is given null, which ends observation.
                updateLiveDataRegistration(0, viewModelContactBlockLiveData);


                if (viewModelContactBlockLiveData != null) {
                    // read viewModel.contactBlockLiveData.getValue()
                    viewModelContactBlock = viewModelContactBlockLiveData.getValue();
                }


                if (viewModelContactBlock != null) {
                    // read viewModel.contactBlockLiveData.getValue().phone
                    viewModelContactBlockPhone = viewModelContactBlock.getPhone();
                    // read viewModel.contactBlockLiveData.getValue().name
                    viewModelContactBlockName = viewModelContactBlock.getName();
                    // read viewModel.contactBlockLiveData.getValue().warn_type
                    viewModelContactBlockWarnType = viewModelContactBlock.getWarn_type();
                }
        }
        // Both blocks use the same mask covering all three flags, so any change rewrites every
        // bound view.
        if ((dirtyFlags & 0x7L) != 0) {

            // One phone value feeds four views, and each BindingUtils method decides how its view
            // shows it.
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setTextMobileNetwork(this.textMobileNetwork, viewModelContactBlockPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelContactBlockName);
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setTextNational(this.textNational, viewModelContactBlockPhone);
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setTextPhoneNumber(this.textPhoneBelow, viewModelContactBlockPhone);
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setTextPhoneNumber(this.textPhoneNumberAbove, viewModelContactBlockPhone);
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setTextSpam(this.textTypeSpam, viewModelContactBlockWarnType);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactBlockLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
