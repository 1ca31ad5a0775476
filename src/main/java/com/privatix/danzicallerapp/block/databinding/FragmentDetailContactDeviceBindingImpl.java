/*
 * Binds the contact-device detail screen: it maps the inflated views into the base class fields,
 * observes the view model's contact LiveData, and writes the contact's name and the number of its
 * first phone entry into two text views. setViewModel and LiveData callbacks only raise bits in
 * mDirtyFlags under a lock and request a rebind. executeBindings then snapshots and clears the
 * bits and walks view model, LiveData, contact, phone list and first entry, stopping at the first
 * null. mDirtyFlags, locked on this binding, and mViewModel are the shared state.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

public class FragmentDetailContactDeviceBindingImpl extends FragmentDetailContactDeviceBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutParent, 3);
        sViewsWithIds.put(R.id.frameImageUser, 4);
        sViewsWithIds.put(R.id.imgUser, 5);
        sViewsWithIds.put(R.id.textTypeSpam, 6);
        sViewsWithIds.put(R.id.viewAction, 7);
        sViewsWithIds.put(R.id.viewCall, 8);
        sViewsWithIds.put(R.id.imgCall, 9);
        sViewsWithIds.put(R.id.textCall, 10);
        sViewsWithIds.put(R.id.viewMessage, 11);
        sViewsWithIds.put(R.id.imgMessage, 12);
        sViewsWithIds.put(R.id.textMessage, 13);
        sViewsWithIds.put(R.id.viewEdit, 14);
        sViewsWithIds.put(R.id.imgEdit, 15);
        sViewsWithIds.put(R.id.textEdit, 16);
        sViewsWithIds.put(R.id.viewBlock, 17);
        sViewsWithIds.put(R.id.imgBlock, 18);
        sViewsWithIds.put(R.id.textBlock, 19);
        sViewsWithIds.put(R.id.recyclerView, 20);
        sViewsWithIds.put(R.id.adView, 21);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDetailContactDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 array slots, matching indices 0 to 21 used in the constructor. The count, this table
        // and the layout must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDetailContactDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0, the device LiveData. Each cast relies on its slot
        // holding a view of that type.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        this.textPhoneNumberAbove.setTag(null);
        // Tags are cleared on the root and on the two text views that executeBindings writes.
        setRootTag(root);
        // Sets flag 2 so the first pass runs and fills both text views even with no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending flags with flag 2. Nothing is lost, since every flag leads
                // to the same full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any dirty bit is set, including the all-ones start
            // value.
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
            setViewModel((com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device.DetailContactDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device.DetailContactDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marks the view model as changed, announces BR.viewModel, then schedules a rebind. A
            // null view model is allowed and leaves both texts null.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactDeviceLiveData((androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.ContactDevice>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactDeviceLiveData(androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.ContactDevice> ViewModelContactDeviceLiveData, int fieldId) {
        // LiveData updates arrive as BR._all. Only that id raises flag 0 and asks for a rebind.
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
            // Snapshot and clear happen under one lock, so a LiveData update arriving during the
            // view writes sets fresh bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactDeviceContactPhoneList0Number = null;
        com.privatix.danzicallerapp.block.models.ContactDevice viewModelContactDevice = null;
        androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.ContactDevice> viewModelContactDeviceLiveData = null;
        java.util.List<com.privatix.danzicallerapp.block.models.ContactDevice.ContactPhone> viewModelContactDeviceContactPhoneList = null;
        com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device.DetailContactDeviceViewModel viewModel = mViewModel;
        java.lang.String viewModelContactDeviceName = null;
        com.privatix.danzicallerapp.block.models.ContactDevice.ContactPhone viewModelContactDeviceContactPhoneList0 = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.contactDeviceLiveData
                    viewModelContactDeviceLiveData = viewModel.contactDeviceLiveData;
                }
                // Registers this LiveData as field 0 and drops any earlier one. With no view model
                // it is given null, which ends observation.
                updateLiveDataRegistration(0, viewModelContactDeviceLiveData);


                if (viewModelContactDeviceLiveData != null) {
                    // read viewModel.contactDeviceLiveData.getValue()
                    viewModelContactDevice = viewModelContactDeviceLiveData.getValue();
                }


                if (viewModelContactDevice != null) {
                    // read viewModel.contactDeviceLiveData.getValue().name
                    viewModelContactDeviceName = viewModelContactDevice.getName();
                    // read viewModel.contactDeviceLiveData.getValue().contactPhoneList
                    viewModelContactDeviceContactPhoneList = viewModelContactDevice.getContactPhoneList();
                }


                if (viewModelContactDeviceContactPhoneList != null) {
                    // read viewModel.contactDeviceLiveData.getValue().contactPhoneList[0]
                    viewModelContactDeviceContactPhoneList0 = getFromList(viewModelContactDeviceContactPhoneList, 0);
                }


                // A null contact, list or first entry, or an empty list, leaves the number null, and
                // null is still passed to setTextPhoneNumber.
                if (viewModelContactDeviceContactPhoneList0 != null) {
                    // read viewModel.contactDeviceLiveData.getValue().contactPhoneList[0].number
                    viewModelContactDeviceContactPhoneList0Number = viewModelContactDeviceContactPhoneList0.getNumber();
                }
        }
        // Same mask as above: any of the three flags rewrites both views. Example: a LiveData post
        // raises 0x1; 0x1 & 0x7 is nonzero, so the name and the first number are both refreshed.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelContactDeviceName);
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setTextPhoneNumber(this.textPhoneNumberAbove, viewModelContactDeviceContactPhoneList0Number);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactDeviceLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
