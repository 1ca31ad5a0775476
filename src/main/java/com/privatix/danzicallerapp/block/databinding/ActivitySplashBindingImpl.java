/*
 * Builds the activity_splash binding and keeps textVersion in step with the view model's version
 * LiveData. setViewModel marks the model dirty and asks for a rebind. executeBindings then reads
 * ldAppVersion, registers it as observed field 0 and writes its value into textVersion. Later
 * updates of that LiveData come back through onFieldChange, which marks bit 0x1L so the next pass
 * sets the text again. mDirtyFlags is read and cleared under a lock on this binding.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

/**
 * Binds activity_splash. textVersion shows viewModel.ldAppVersion.
 */
public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts.
        sIncludes = null;
        // textVersion is absent here because mapBindings finds it through its layout tag at slot
        // 1. The two plain views take slots 2 and 3, and the root takes slot 0, giving a size of
        // 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progressBarLoading, 2);
        sViewsWithIds.put(R.id.btnStart, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the LiveData that executeBindings registers as local field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the tag that mapBindings used to find textVersion.
        this.textVersion.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The catch-all bit 0x4L lies inside the 0x7L mask in executeBindings, so the
                // first pass sets the text.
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
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.splash.SplashViewModel ViewModel) {
        // Storing the model is not enough on its own. Bit 0x2L is also set, listeners to this
        // binding are told that viewModel changed, and a rebind is scheduled, so the new model's
        // version shows on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ldAppVersion LiveData; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLdAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLdAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelLdAppVersion, int fieldId) {
        // A LiveData change arrives as BR._all. Setting bit 0x1L and returning true has the base
        // class schedule another pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Taken once, so the whole pass works on the same model even if setViewModel runs
        // meanwhile.
        com.privatix.danzicallerapp.block.features.splash.SplashViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelLdAppVersion = null;
        java.lang.String viewModelLdAppVersionGetValue = null;
        // 0x7L covers all three bits, so a change to the LiveData, the model or everything
        // re-reads the version. Example: after setViewModel only 0x2L is set, 0x2 & 0x7 = 2, and
        // the branch runs.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.ldAppVersion
                viewModelLdAppVersion = viewModel.ldAppVersion;
            }
            // Moves the observer on local field 0 to the current LiveData, or drops it when the
            // model is null. Updates are observed only once a lifecycle owner is set on the
            // binding.
            updateLiveDataRegistration(0, viewModelLdAppVersion);
            if (viewModelLdAppVersion != null) {
                // getValue can still be null when the LiveData holds no value.
                viewModelLdAppVersionGetValue = viewModelLdAppVersion.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null model, or a LiveData with no value, both reach setText with null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textVersion, viewModelLdAppVersionGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldAppVersion
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
