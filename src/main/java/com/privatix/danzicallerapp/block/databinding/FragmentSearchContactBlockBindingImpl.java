/*
 * Keeps a search screen's edit field and a view model's text LiveData in sync in both directions.
 * A change to the LiveData leads to a rebind that copies the text into the field and shows the
 * cancel icon only when the text is non-empty. Edits the user types go back into the LiveData
 * through the inverse listener. A bitmask of pending changes is set by the setters and the
 * observer under a lock, and executeBindings takes and clears it before updating views. The
 * constructor's invalidateAll is what attaches the text watcher on the first pass.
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

public class FragmentSearchContactBlockBindingImpl extends FragmentSearchContactBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These four views are found by id and take slots 3 to 6. Slots 0 to 2 hold the views found by
     * binding tag, which is why mapBindings is given 7 slots.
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
     * Runs on every edit of the field and copies its current text into
     * viewModel.textSearchLiveData. If no view model is set, or its LiveData field is null, the
     * typed text is dropped without any error.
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
            com.privatix.danzicallerapp.block.features.search_contact.search_contact_block.SearchContactBlockViewModel viewModel = mViewModel;
            // viewModel.textSearchLiveData != null
            boolean viewModelTextSearchLiveDataJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> textSearchLiveData = viewModel.textSearchLiveData;
                viewModelTextSearchLiveDataJavaLangObjectNull = ((textSearchLiveData) != null);
                if (viewModelTextSearchLiveDataJavaLangObjectNull) {
                    // The LiveData then notifies this binding's observer, which sets bit 0 through
                    // onFieldChange and schedules executeBindings to write the same text back into
                    // the field.
                    textSearchLiveData.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // bit 0: viewModel.textSearchLiveData, bit 1: viewModel, bit 2: full rebind
    private long mDirtyFlags = -1L;

    /**
     * Collects the seven views into an array for the private constructor. Index 0 is the root
     * layout, and indexes 1 and 2 are the edit field and the cancel icon.
     */
    public FragmentSearchContactBlockBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchContactBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observable slot 0, which is used for the text LiveData. Each cast reads
        // the slot where the view was stored, for example imgBack from slot 4 as registered above.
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
        // Sets the full-rebind bit, so the first executeBindings both fills the views and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces any pending bits, because bit 2 alone already passes the 0x7
                // tests in executeBindings and refreshes everything.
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
        // Any other id returns false, so the caller knows the variable was not taken.
        if (BR.viewModel == variableId) {
            // An object of another type passed under this id makes the cast throw
            // ClassCastException. Null is accepted, and on the next pass it empties the field and
            // hides the icon.
            setViewModel((com.privatix.danzicallerapp.block.features.search_contact.search_contact_block.SearchContactBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.search_contact.search_contact_block.SearchContactBlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 refreshes the text and the icon but does not reattach the watcher. The
            // existing listener still works because it reads mViewModel each time it runs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextSearchLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextSearchLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextSearchLiveData, int fieldId) {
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
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being updated sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextSearchLiveDataValue = null;
        com.privatix.danzicallerapp.block.features.search_contact.search_contact_block.SearchContactBlockViewModel viewModel = mViewModel;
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
            // Registering slot 0 again on every pass moves the observer to the current LiveData.
            // When the view model or its field is null, null is registered and nothing is
            // observed.
            updateLiveDataRegistration(0, viewModelTextSearchLiveData);


            if (viewModelTextSearchLiveData != null) {
                // read viewModel.textSearchLiveData.getValue()
                viewModelTextSearchLiveDataValue = viewModelTextSearchLiveData.getValue();
            }


            viewModelTextSearchLiveDataValueJavaLangStringNull = (viewModelTextSearchLiveDataValue) == (null);
            // Bits 0x40 and 0x20 exist only in this local copy and are never stored back. 0x40
            // marks a null value, and 0x20 marks a non-null value whose emptiness is checked
            // below.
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
        // Example: text "" sets 0x20 and isEmpty returns true, so the icon becomes GONE. Text "ab"
        // returns false, so the icon is VISIBLE. A null text skips this block because it is
        // already counted as null-or-empty.
        if ((dirtyFlags & 0x20L) != 0) {

                // read viewModel.textSearchLiveData.getValue().isEmpty()
                if (viewModelTextSearchLiveDataValue != null) {
                    viewModelTextSearchLiveDataValueIsEmpty = viewModelTextSearchLiveDataValue.isEmpty();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

                viewModelTextSearchLiveDataValueNullOrEmpty = ((viewModelTextSearchLiveDataValueNullOrEmpty) ? (true) : (viewModelTextSearchLiveDataValueIsEmpty));
            // text null or empty ? View.GONE : View.VISIBLE
            viewModelTextSearchLiveDataValueNullOrEmptyViewGONEViewVISIBLE = ((viewModelTextSearchLiveDataValueNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtSearch, viewModelTextSearchLiveDataValue);
            this.imgCancelSearch.setVisibility(viewModelTextSearchLiveDataValueNullOrEmptyViewGONEViewVISIBLE);
        }
        // The watcher holding the inverse listener is attached only on a full rebind, once after
        // invalidateAll, not on every text change.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtSearch, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtSearchandroidTextAttrChanged);
        }
    }
}
