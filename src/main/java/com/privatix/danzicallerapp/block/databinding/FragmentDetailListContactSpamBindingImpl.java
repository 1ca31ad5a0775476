/*
 * Keeps three texts in step with three String LiveData fields of DetailListContactSpamViewModel.
 * setViewModel, or a change in one LiveData reported through onFieldChange, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits, re-reads and re-observes
 * only the LiveData whose bits are set, and writes those texts. The LiveData updates reach
 * onFieldChange only after a lifecycle owner has been set on the binding.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.privatix.danzicallerapp.block.BR;

/**
 * Binds fragment_detail_list_contact_spam. Each text shows the view model's LiveData of the
 * same name.
 */
public class FragmentDetailListContactSpamBindingImpl extends FragmentDetailListContactSpamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are mapped: every view here is bound by an expression and is found by its layout
        // tag instead.
        sViewsWithIds = null;
    }

    public FragmentDetailListContactSpamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, used as lineParrent, and the three texts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDetailListContactSpamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields (LiveData slots 0 to 2). The texts come from
        // slots 2, 3 and 1 to fit the superclass order; all three are AppCompatTextView, so a swap
        // would still compile.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clearing the tags that were used to find these views keeps them from being mistaken for
        // binding markers later; setRootTag then stores this binding on the root.
        this.lineParrent.setTag(null);
        this.textNumberData.setTag(null);
        this.textPageDownloading.setTag(null);
        this.textVersionData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit; it is part of all three masks in executeBindings,
                // so every text is refreshed.
                mDirtyFlags = 0x10L;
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
        // Any other id returns false; a viewModel value of another type throws ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.contact_spam.DetailListContactSpamViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.contact_spam.DetailListContactSpamViewModel ViewModel) {
        // Setting bit 0x8 makes the next pass re-read all three LiveData from the new model; with
        // a null model all three texts are set to null and the old observers are dropped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each observed slot index maps to one LiveData and one dirty bit: 0 to textVersionData
        // (0x1), 1 to textNumberData (0x2), 2 to textPageDownloading (0x4); an unknown index
        // returns false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextVersionData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextNumberData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTextPageDownloading((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextVersionData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextVersionData, int fieldId) {
        // LiveData changes arrive as BR._all; returning true tells the base class to schedule a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextNumberData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextNumberData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPageDownloading(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextPageDownloading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while
            // binding sets bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once, so a setViewModel during this pass affects only the next one.
        com.privatix.danzicallerapp.block.features.contact_spam.DetailListContactSpamViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextVersionData = null;
        java.lang.String viewModelTextVersionDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextNumberData = null;
        java.lang.String viewModelTextNumberDataGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextPageDownloading = null;
        java.lang.String viewModelTextPageDownloadingGetValue = null;
        // 0x19 is 0x10 | 0x8 | 0x1: a full rebind, a new model or a change in textVersionData. For
        // example, if only textNumberData changed, the flags are 0x2, which matches 0x1a alone, so
        // only textNumberData is re-read and set.
        if ((dirtyFlags & 0x19L) != 0) {
            if (viewModel != null) {
                // read viewModel.textVersionData
                viewModelTextVersionData = viewModel.textVersionData;
            }
            // Moves the slot-0 observer to the current LiveData and removes it from any previous
            // one; a null argument just removes it.
            updateLiveDataRegistration(0, viewModelTextVersionData);
            if (viewModelTextVersionData != null) {
                // A LiveData without a value yet yields null, which clears the text.
                viewModelTextVersionDataGetValue = viewModelTextVersionData.getValue();
            }
        }
        // 0x1a is 0x10 | 0x8 | 0x2: textNumberData, a new model or a full rebind.
        if ((dirtyFlags & 0x1aL) != 0) {
            if (viewModel != null) {
                // read viewModel.textNumberData
                viewModelTextNumberData = viewModel.textNumberData;
            }
            updateLiveDataRegistration(1, viewModelTextNumberData);
            if (viewModelTextNumberData != null) {
                viewModelTextNumberDataGetValue = viewModelTextNumberData.getValue();
            }
        }
        // 0x1c is 0x10 | 0x8 | 0x4: textPageDownloading, a new model or a full rebind.
        if ((dirtyFlags & 0x1cL) != 0) {
            if (viewModel != null) {
                // read viewModel.textPageDownloading
                viewModelTextPageDownloading = viewModel.textPageDownloading;
            }
            updateLiveDataRegistration(2, viewModelTextPageDownloading);
            if (viewModelTextPageDownloading != null) {
                viewModelTextPageDownloadingGetValue = viewModelTextPageDownloading.getValue();
            }
        }
        // The views are written only after all reads, using the same masks, so each text is set
        // only when its value was just read.
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVersionData, viewModelTextVersionDataGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textNumberData, viewModelTextNumberDataGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textPageDownloading, viewModelTextPageDownloadingGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textVersionData
        flag 1 (0x2L): viewModel.textNumberData
        flag 2 (0x4L): viewModel.textPageDownloading
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
