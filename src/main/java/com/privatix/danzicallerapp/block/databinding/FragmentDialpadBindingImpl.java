/*
 * Keeps the dialpad screen's name text in step with the view model, and hands the same model to
 * the included keypad binding. Setting the model, a change in its textNameLiveData, or a change
 * reported by the keypad binding each ORs one bit into mDirtyFlags and asks for a rebind.
 * executeBindings then takes those bits and updates only the views whose mask they hit. The keypad
 * binding shares this binding's lifecycle owner, invalidation and pending check, and
 * executeBindingsOn is called for it at the end of every pass.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

/**
 * Binds fragment_dialpad. textName shows viewModel.textNameLiveData, and the included keypad
 * gets the same view model.
 */
public class FragmentDialpadBindingImpl extends FragmentDialpadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. The included layout_dialpad lives inside the root view
        // (index 0), and its binding goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_dialpad"},
            new int[] {3},
            new int[] {R.layout.layout_dialpad});
        // editTextPhone is looked up by id into slot 2. textName takes slot 1 without an id entry
        // here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.editTextPhone, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDialpadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the four-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentDialpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for textNameLiveData and 1 for the
        // keypad binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (com.privatix.danzicallerapp.block.databinding.LayoutDialpadBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Links the keypad binding to this one, so its rebind requests go through this binding.
        setContainedBinding(this.layoutDialpad);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textName.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, replacing the all-ones starting value of mDirtyFlags with
        // 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside both the 0xd and 0xc masks, so the next pass rewrites textName
                // and sends the model to the keypad again.
                mDirtyFlags = 0x8L;
        }
        // The keypad is reset too, so its own views are rebound in the same pass.
        layoutDialpad.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the keypad counts as pending here, because executeBindings also
        // runs the keypad.
        if (layoutDialpad.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.dialpad.DialpadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.dialpad.DialpadViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x4 marks a replaced model. For example, after setViewModel(vm), the next pass
            // reads vm.textNameLiveData and passes vm to the keypad.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The keypad gets the same owner, so its LiveData observers follow the same lifecycle.
        layoutDialpad.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTextNameLiveData((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeLayoutDialpad((com.privatix.danzicallerapp.block.databinding.LayoutDialpadBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTextNameLiveData(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTextNameLiveData, int fieldId) {
        // Only a BR._all notice marks the field dirty. Returning true makes the caller request a
        // rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutDialpad(com.privatix.danzicallerapp.block.databinding.LayoutDialpadBinding LayoutDialpad, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Flag 0x2 is in neither mask below. It only causes a pass to run, and the
                    // last step of that pass binds the keypad.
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
            // Copying and clearing the flags under the lock means a change arriving mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privatix.danzicallerapp.block.features.dialpad.DialpadViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTextNameLiveData = null;
        java.lang.String viewModelTextNameLiveDataGetValue = null;
        // 0xd covers the text LiveData (0x1), the model (0x4) and a full invalidation (0x8). For
        // example, a new value in textNameLiveData sets 0x1, which rewrites textName but leaves
        // the keypad alone, since 0x1 & 0xc is 0.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                // read viewModel.textNameLiveData
                viewModelTextNameLiveData = viewModel.textNameLiveData;
            }
            // Points observed field 0 at the current LiveData, or at none when the model or field
            // is null.
            updateLiveDataRegistration(0, viewModelTextNameLiveData);
            if (viewModelTextNameLiveData != null) {
                viewModelTextNameLiveDataGetValue = viewModelTextNameLiveData.getValue();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textName, viewModelTextNameLiveDataGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The keypad receives the model only when the model itself changed or everything was
            // invalidated (0xc).
            this.layoutDialpad.setViewModel(viewModel);
        }
        executeBindingsOn(layoutDialpad);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.textNameLiveData
        flag 1 (0x2L): layoutDialpad
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
