/*
 * Concrete binding for the detail call log screen. It finds the layout's views once, then keeps
 * three of them in step with the call log held by the view model. Bits in mDirtyFlags record what
 * changed: the live data contents, the view model itself, or a full invalidation. setViewModel,
 * onFieldChange and invalidateAll set those bits and request a rebind. executeBindings later takes
 * and clears the bits under the instance lock and pushes fresh values through BindingUtils. The
 * live data is observed in local field slot 0, so a new value posted to it sets bit 0x1 and
 * triggers another pass.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

public class FragmentDetailCalllogBindingImpl extends FragmentDetailCalllogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array built by mapBindings. Slot 0 is the
        // root, and slots 1 to 3 are absent because those views are located through their binding
        // tags instead of ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutParent, 4);
        sViewsWithIds.put(R.id.frameImageUser, 5);
        sViewsWithIds.put(R.id.imgUser, 6);
        sViewsWithIds.put(R.id.textName, 7);
        sViewsWithIds.put(R.id.textTypeSpam, 8);
        sViewsWithIds.put(R.id.viewAction, 9);
        sViewsWithIds.put(R.id.viewCall, 10);
        sViewsWithIds.put(R.id.imgCall, 11);
        sViewsWithIds.put(R.id.textCall, 12);
        sViewsWithIds.put(R.id.viewMessage, 13);
        sViewsWithIds.put(R.id.imgMessage, 14);
        sViewsWithIds.put(R.id.textMessage, 15);
        sViewsWithIds.put(R.id.viewSave, 16);
        sViewsWithIds.put(R.id.imgSave, 17);
        sViewsWithIds.put(R.id.textSave, 18);
        sViewsWithIds.put(R.id.viewUnblock, 19);
        sViewsWithIds.put(R.id.imgUnblock, 20);
        sViewsWithIds.put(R.id.textUnblock, 21);
        sViewsWithIds.put(R.id.textDate, 22);
        sViewsWithIds.put(R.id.textTime, 23);
        sViewsWithIds.put(R.id.textNameBelow, 24);
        sViewsWithIds.put(R.id.viewLineHorizontal, 25);
        sViewsWithIds.put(R.id.recyclerView, 26);
        sViewsWithIds.put(R.id.adView, 27);
    }
    /**
     * Root scroll view from slot 0. It is kept so its marker tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentDetailCalllogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the length of the bindings array, one entry for each index 0 through 27 read
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private FragmentDetailCalllogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the single observable slot used for callLogLiveData. Every array index
        // must match sViewsWithIds or the layout tags; for example, adView comes from slot 27 and
        // imgStatusCall from slot 2.
        super(bindingComponent, root, 1
                , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[27]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[10]
                , (android.view.View) bindings[25]
                , (android.view.View) bindings[13]
                , (android.view.View) bindings[16]
                , (android.view.View) bindings[19]
        );
        // Clears the marker tags that bound views carried during lookup, so their tag property is
        // free for app use. setRootTag then marks the root so that bind can find this binding
        // again.
        this.imgStatusCall.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.textDuration.setTag(null);
        this.textPhoneNumberAbove.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with only the invalidate bit, which is enough for
        // the first executeBindings to read every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing loses nothing, because 0x4 alone already passes the 0x7
            // mask in executeBindings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, since sIncludes is null and no child
            // bindings exist.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id other than BR.viewModel, telling the caller the variable is not
        // part of this layout. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.history.detail_calllog.DetailCallLogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.history.detail_calllog.DetailCallLogViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 marks the view model as changed. Listeners are then notified under
            // BR.viewModel.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Schedules the rebind rather than running it. Views update on a later frame or when
        // executePendingBindings is called.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field. Any other id is ignored and reported as no change.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCallLogLiveData((androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.CallLog>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCallLogLiveData(androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.CallLog> ViewModelCallLogLiveData, int fieldId) {
        // LiveData updates arrive with BR._all, and only those set bit 0x1. Other field ids leave
        // the flags untouched.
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
            // Copying and clearing the flags under the lock means a change that arrives
            // mid-binding sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCallLogLiveDataPhone = null;
        androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.CallLog> viewModelCallLogLiveData = null;
        com.privatix.danzicallerapp.block.features.history.detail_calllog.DetailCallLogViewModel viewModel = mViewModel;
        com.privatix.danzicallerapp.block.models.CallLog viewModelCallLogLiveDataValue = null;
        // These defaults stay in place when the view model, its live data or the current value is
        // null: duration 0, phone null, call log null.
        long viewModelCallLogLiveDataDuration = 0;

        // Any of the three bits redoes the whole read chain, because all three views depend on the
        // same value. For example, after setViewModel the flags are 0x2, and 0x2 & 0x7 = 2, which
        // is non-zero.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.callLogLiveData
                    viewModelCallLogLiveData = viewModel.callLogLiveData;
                }
                // Runs even when the live data is null. A replaced or cleared view model thus
                // drops the old observer in slot 0 and, when present, registers the new one.
                updateLiveDataRegistration(0, viewModelCallLogLiveData);


                if (viewModelCallLogLiveData != null) {
                    // read viewModel.callLogLiveData.getValue()
                    viewModelCallLogLiveDataValue = viewModelCallLogLiveData.getValue();
                }


                if (viewModelCallLogLiveDataValue != null) {
                    // read viewModel.callLogLiveData.getValue().duration
                    viewModelCallLogLiveDataDuration = viewModelCallLogLiveDataValue.getDuration();
                    // read viewModel.callLogLiveData.getValue().phone
                    viewModelCallLogLiveDataPhone = viewModelCallLogLiveDataValue.getPhone();
                }
        }
        // Uses the same mask as the reads above, so views are written only after a fresh read.
        if ((dirtyFlags & 0x7L) != 0) {

            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setImageTypeCallLog(this.imgStatusCall, viewModelCallLogLiveDataValue);
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setDateTime(this.textDuration, viewModelCallLogLiveDataDuration);
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setTextPhoneNumber(this.textPhoneNumberAbove, viewModelCallLogLiveDataPhone);
        }
    }
    /**
     * Holds all ones until the constructor's invalidateAll narrows it to 0x4. Until then
     * hasPendingBindings reports true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callLogLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
