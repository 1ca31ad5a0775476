/*
 * Writes a ContactPhone's number and type into the two text views of item_detail_contact_device.
 * setViewModel stores the model, sets dirty bit 0x1 and requests a rebind, while invalidateAll
 * sets bit 0x2 instead. executeBindings later takes and clears the bits; when either is set, it
 * reads getNumber and getType and passes them to TextViewBindingAdapter.setText. The call and
 * message image views are only looked up by id, and this class binds nothing to them.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

/**
 * Binds item_detail_contact_device: textPhoneNumber shows viewModel.number and textPhoneType
 * viewModel.type. The call and message buttons send the text of textPhoneNumber.
 */
public class ItemDetailContactDeviceBindingImpl extends ItemDetailContactDeviceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two image views are found by id. The text views fill slots 1 and 2 through the
        // binding tags mapBindings reads, which gives five slots with the root.
        sViewsWithIds.put(R.id.viewCall, 3);
        sViewsWithIds.put(R.id.viewMessage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemDetailContactDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemDetailContactDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // These two views were located by their binding tags, and the tags are cleared once the
        // views are held in fields.
        this.textPhoneNumber.setTag(null);
        this.textPhoneType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only BR.viewModel is accepted, and the value must be null or a ContactPhone, or the cast
        // throws. Any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.models.ContactDevice.ContactPhone) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.models.ContactDevice.ContactPhone ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding, not on the ContactPhone. Changes made inside the
        // model are not observed, since onFieldChange always returns false.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock. A setViewModel that arrives after this point
        // sets its bit again and triggers another pass, so its update is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privatix.danzicallerapp.block.models.ContactDevice.ContactPhone viewModel = mViewModel;
        java.lang.String viewModelNumber = null;
        java.lang.String viewModelType = null;

        // Mask 0x3 covers both bits: after setViewModel the flags are 0x1, after invalidateAll
        // they are 0x2, and either gives a nonzero result. A null model leaves both strings null,
        // and those nulls are still passed to setText.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.number
                    viewModelNumber = viewModel.getNumber();
                    // read viewModel.type
                    viewModelType = viewModel.getType();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhoneNumber, viewModelNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPhoneType, viewModelType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
