/*
 * Binds the new-contact-block form in both directions: edtName and edtPhone show the view model's
 * textName and textPhone LiveData and write edits back into them. A model change or a LiveData
 * change ORs a bit into mDirtyFlags and requests a rebind, and executeBindings rewrites only the
 * fields whose masks those bits hit. Typing flows back through the two InverseBindingListener
 * fields, which set the LiveData; that marks the field dirty again. The text watchers and click
 * listeners are attached only on a full invalidation, and they read mViewModel at the moment of
 * each event.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

/**
 * Binds fragment_new_contact_block. edtName and edtPhone edit viewModel.textName and
 * viewModel.textPhone both ways; btnSave calls block() and a tap on the background
 * backgroundOnClick().
 */
public class FragmentNewContactBlockBindingImpl extends FragmentNewContactBlockBinding  implements com.privatix.danzicallerapp.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id take slots 4 to 7. The root (0), edtName (1), edtPhone (2) and btnSave
        // (3) fill the lower slots.
        sViewsWithIds.put(R.id.textName, 4);
        sViewsWithIds.put(R.id.textPhone, 5);
        sViewsWithIds.put(R.id.spinnerWarnType, 6);
        sViewsWithIds.put(R.id.adView, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Called by the text watcher after each edit of edtName, and pushes the current text into
     * textName.
     */
    private InverseBindingListener edtNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textName.getValue(): viewModel.textName.setValue(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtName);
            com.privatix.danzicallerapp.block.features.contact_block.new_contact_block.NewContactBlockViewModel viewModel = mViewModel;
            // If there is no model or no textName LiveData, the edit stays in the view only.
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextName = viewModel.textName;
                if (viewModelTextName != null) {
                    // This marks flag 0x1. The pass that follows calls setText with the same text,
                    // which the adapter leaves unchanged, so the round trip stops there.
                    viewModelTextName.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Mirrors the edtName listener, but for edtPhone and textPhone, which marks flag 0x2.
     */
    private InverseBindingListener edtPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.textPhone.getValue(): viewModel.textPhone.setValue(text)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(edtPhone);
            com.privatix.danzicallerapp.block.features.contact_block.new_contact_block.NewContactBlockViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextPhone = viewModel.textPhone;
                if (viewModelTextPhone != null) {
                    viewModelTextPhone.setValue(callbackArg_0);
                }
            }
        }
    };
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * mCallback1 handles background taps and mCallback2 the save button. Their ids, 1 and 2, are
     * the sourceId values in _internalCallbackOnClick.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback2;

    public FragmentNewContactBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 to 3 for tagged views and 4 to 7 for views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewContactBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed fields, 0 for textName and 1 for textPhone, as in onFieldChange. The views
        // follow the base constructor's order: adView, btnSave, edtName, edtPhone,
        // spinnerWarnType, textName, textPhone.
        super(bindingComponent, root, 2
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.btnSave.setTag(null);
        this.edtName.setTag(null);
        this.edtPhone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.privatix.danzicallerapp.block.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.privatix.danzicallerapp.block.generated.callback.OnClickListener(this, 2);
        // The callbacks are created before invalidateAll, so the first pass (flag 0x8) can attach
        // them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside 0xd, 0xe and the 0x8 branch, so the next pass rewrites both
                // fields and attaches the watchers and click listeners again.
                mDirtyFlags = 0x8L;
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
        // Any other variable id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.contact_block.new_contact_block.NewContactBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.contact_block.new_contact_block.NewContactBlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is inside 0xd and 0xe but not 0x8. A new model refreshes both texts and their
            // LiveData registrations, while the listeners stay in place because they look up
            // mViewModel when called.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelTextPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextName, int fieldId) {
        // Only BR._all marks the field. Returning true makes the caller request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTextPhone(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextPhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means bits set during this pass start another
            // pass.
            mDirtyFlags = 0;
        }
        com.privatix.danzicallerapp.block.features.contact_block.new_contact_block.NewContactBlockViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextName = null;
        java.lang.String viewModelTextNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextPhone = null;
        java.lang.String viewModelTextPhoneGetValue = null;
        // 0xd covers textName (0x1), the model (0x4) and a full invalidation (0x8). For example,
        // typing in edtPhone sets only 0x2, so this branch and the edtName update are skipped.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.textName
                viewModelTextName = viewModel.textName;
            }
            // Points observed field 0 at the current model's textName, or at none when it is null.
            updateLiveDataRegistration(0, viewModelTextName);
            if (viewModelTextName != null) {
                viewModelTextNameGetValue = viewModelTextName.getValue();
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (viewModel != null) {
                // read viewModel.textPhone
                viewModelTextPhone = viewModel.textPhone;
            }
            // Does the same for observed field 1 and textPhone.
            updateLiveDataRegistration(1, viewModelTextPhone);
            if (viewModelTextPhone != null) {
                viewModelTextPhoneGetValue = viewModelTextPhone.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // A missing model or LiveData leaves the value null, and null is what edtName
            // receives.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtName, viewModelTextNameGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.edtPhone, viewModelTextPhoneGetValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher only calls the inverse listener; the before, on and after hooks are
            // null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.edtPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, edtPhoneandroidTextAttrChanged);
            // Taps on the root LinearLayout go to backgroundOnClick, and taps on btnSave go to
            // block.
            this.mboundView0.setOnClickListener(mCallback1);
            this.btnSave.setOnClickListener(mCallback2);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.privatix.danzicallerapp.block.features.contact_block.new_contact_block.NewContactBlockViewModel viewModel = mViewModel;
        // A click that arrives before a model is set does nothing.
        if (viewModel == null) {
            return;
        }
        // Any other source id matches no case, so nothing is called.
        switch(sourceId) {
            case 1: {
                viewModel.backgroundOnClick();
                break;
            }
            case 2: {
                viewModel.block();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textName
        flag 1 (0x2L): viewModel.textPhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
