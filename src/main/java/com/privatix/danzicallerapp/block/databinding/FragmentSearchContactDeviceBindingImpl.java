/*
 * Connects a device contact search layout with its view model's text LiveData in both directions.
 * When the LiveData value changes, a rebind puts the value into the search field and shows the
 * cancel icon only for non-empty text. When the user edits the field, an inverse listener pushes
 * the new string into the LiveData. Pending work lives in one bitmask: setters and the observer OR
 * in bits and request a rebind, and executeBindings takes and clears the mask under a lock.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

public class FragmentSearchContactDeviceBindingImpl extends FragmentSearchContactDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 3 to 6 go to the four views found by id. The root, the search field and the cancel
     * icon are found by binding tag in slots 0 to 2.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutSearch, 3);
        sViewsWithIds.put(R.id.imgBack, 4);
        sViewsWithIds.put(R.id.viewLineHorizontal, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    /**
     * Reads mViewModel each time it runs, so it keeps working after the view model is replaced.
     * With a null view model or a null LiveData field, the edit is not stored anywhere.
     */
    private InverseBindingListener edtSearchandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textSearchLiveData.getValue()
            //         is viewModel.textSearchLiveData.setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtSearch);
            // localize variables for thread safety
            // viewModel.textSearchLiveData.setValue((java.lang.String) callbackArg_0)
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.privatix.danzicallerapp.block.features.search_contact.search_contact_device.SearchContactDeviceViewModel viewModel = mViewModel;
            // viewModel.textSearchLiveData != null
            boolean viewModelTextSearchLiveDataJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> textSearchLiveData = viewModel.textSearchLiveData;
                viewModelTextSearchLiveDataJavaLangObjectNull = ((textSearchLiveData) != null);
                if (viewModelTextSearchLiveDataJavaLangObjectNull) {
                    // The LiveData notifies this binding's observer, which sets bit 0 and leads to
                    // a rebind that writes the same string back into the field.
                    textSearchLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bit 0: viewModel.textSearchLiveData, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Maps seven slots and passes them on. The cast positions in the private constructor depend on
     * the slot numbers set in the id table.
     */
    public FragmentSearchContactDeviceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchContactDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved, and it holds textSearchLiveData. As an example, imgBack
        // is read from slot 4, where the id table placed it.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.view.View) bindings[5]
            );
        this.edtSearch.setTag(null);
        this.imgCancelSearch.setTag(null);
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Without this first invalidation nothing would attach the text watcher, because only bit
        // 2 does that.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true for any set bit, so a changed view model or LiveData value counts as
            // pending until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.viewModel == variableId) {
            // A wrong-type object under this id throws ClassCastException. Null clears the field's
            // text and hides the icon on the next pass.
            setViewModel((com.privatix.danzicallerapp.block.features.search_contact.search_contact_device.SearchContactDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.search_contact.search_contact_device.SearchContactDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 alone refreshes the text and the icon without attaching the watcher again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, and it holds textSearchLiveData once executeBindings has
        // registered it. Any other id yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextSearchLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextSearchLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextSearchLiveData, int fieldId) {
        // A LiveData value change arrives here with BR._all. Setting bit 0 and returning true gets
        // a rebind scheduled.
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
        // The mask is taken and zeroed inside the lock, so bits set by a change during the view
        // update stay for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextSearchLiveDataValue = null;
        com.privatix.danzicallerapp.block.features.search_contact.search_contact_device.SearchContactDeviceViewModel viewModel = mViewModel;
        int viewModelTextSearchLiveDataValueNullOrEmptyViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextSearchLiveData = null;
        boolean viewModelTextSearchLiveDataValueIsEmpty = false;
        boolean viewModelTextSearchLiveDataValueNullOrEmpty = false;

        boolean viewModelTextSearchLiveDataValueJavaLangStringNull = false;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.textSearchLiveData
                viewModelTextSearchLiveData = viewModel.textSearchLiveData;
            }
            // Updating slot 0 on every pass follows the view model to its current LiveData and
            // drops the old observer. A null argument leaves slot 0 unobserved.
            updateLiveDataRegistration(0, viewModelTextSearchLiveData);


            if (viewModelTextSearchLiveData != null) {
                // read viewModel.textSearchLiveData.getValue()
                viewModelTextSearchLiveDataValue = viewModelTextSearchLiveData.getValue();
            }


            viewModelTextSearchLiveDataValueJavaLangStringNull = (viewModelTextSearchLiveDataValue) == (null);
            // These bits are local only: 0x40 records a null value, and 0x20 records a non-null
            // value that still needs the isEmpty check below.
            if ((dirtyFlags & 0x7L) != 0) {
                if (viewModelTextSearchLiveDataValueJavaLangStringNull) {
                    dirtyFlags |= 0x40L;
                }
                else {
                    dirtyFlags |= 0x20L;
                }
            }


            if (viewModelTextSearchLiveDataValueJavaLangStringNull) {

                    viewModelTextSearchLiveDataValueNullOrEmpty = true;
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.textSearchLiveData.getValue().isEmpty()
                if (viewModelTextSearchLiveDataValue != null) {
                    viewModelTextSearchLiveDataValueIsEmpty = viewModelTextSearchLiveDataValue.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                // Example: null already set NullOrEmpty above and gives GONE. An empty string
                // gives isEmpty true and GONE. "ab" gives false and VISIBLE.
                viewModelTextSearchLiveDataValueNullOrEmpty = ((viewModelTextSearchLiveDataValueNullOrEmpty) ? (true) : (viewModelTextSearchLiveDataValueIsEmpty));
            // text null or empty ? View.GONE : View.VISIBLE
            viewModelTextSearchLiveDataValueNullOrEmptyViewGONEViewVISIBLE = ((viewModelTextSearchLiveDataValueNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewModelTextSearchLiveDataValue);
            this.imgCancelSearch.setVisibility(viewModelTextSearchLiveDataValueNullOrEmptyViewGONEViewVISIBLE);
        }
        // The watcher carrying the inverse listener is attached only on a full rebind, once after
        // invalidateAll, and not on every change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
    }
}
