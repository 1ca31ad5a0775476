/*
 * Data binding for the end-call detail screen. It maps the layout's views to indexes, hands them
 * to the base binding and keeps the bound view model. A change to the view model or to its
 * callLogLiveData sets a bit in mDirtyFlags and requests a rebind. executeBindings then reads the
 * call's contact phone number through null-safe steps and passes it to
 * BindingUtils.setTextPhoneNumber.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

/**
 * Binds activity_detail_endcall. Only textPhoneNumberAbove carries an expression: the phone
 * number of viewModel.callLogLiveData. The activity sets every other view itself.
 */
public class ActivityDetailEndcallBindingImpl extends ActivityDetailEndcallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indexes 0 and 1 have no id entry, and 0 is the root cast at the end of the constructor.
        // The highest index, 24, is why mapBindings is asked for 25 slots, so adding a view means
        // raising that count too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.txtTitleToolbar, 3);
        sViewsWithIds.put(R.id.layoutParent, 4);
        sViewsWithIds.put(R.id.frameImageUser, 5);
        sViewsWithIds.put(R.id.imgUser, 6);
        sViewsWithIds.put(R.id.textName, 7);
        sViewsWithIds.put(R.id.imgPencil, 8);
        sViewsWithIds.put(R.id.textTypeSpam, 9);
        sViewsWithIds.put(R.id.viewAction, 10);
        sViewsWithIds.put(R.id.viewCall, 11);
        sViewsWithIds.put(R.id.imgCall, 12);
        sViewsWithIds.put(R.id.textCall, 13);
        sViewsWithIds.put(R.id.viewMessage, 14);
        sViewsWithIds.put(R.id.imgMessage, 15);
        sViewsWithIds.put(R.id.textMessage, 16);
        sViewsWithIds.put(R.id.viewEdit, 17);
        sViewsWithIds.put(R.id.imgEdit, 18);
        sViewsWithIds.put(R.id.textEdit, 19);
        sViewsWithIds.put(R.id.viewUnblock, 20);
        sViewsWithIds.put(R.id.imgUnblock, 21);
        sViewsWithIds.put(R.id.textUnblock, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.adView, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDetailEndcallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityDetailEndcallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single LiveData watched under
        // id 0. The views follow in the base constructor's order, so each cast index must match
        // the view's index in the map.
        super(bindingComponent, root, 1
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing these tags removes the binding tags once mapping is done.
        this.mboundView0.setTag(null);
        this.textPhoneNumberAbove.setTag(null);
        setRootTag(root);
        // Setting the dirty bits here makes the first pass bind the phone number even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, yet it passes the 0x7 mask in executeBindings, so a full
                // rebind reads the whole chain.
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
        // Only BR.viewModel is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.popup_call.detail_end_call.DetailEndCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.popup_call.detail_end_call.DetailEndCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the view model itself as changed. notifyPropertyChanged tells
            // observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the callLogLiveData registered in executeBindings; other ids are not
        // observed, so they report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCallLogLiveData((androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.call_log.CallLogDetail>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCallLogLiveData(androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.call_log.CallLogDetail> ViewModelCallLogLiveData, int fieldId) {
        // A LiveData change arrives as BR._all. Setting bit 0x1 and returning true makes the base
        // class schedule a rebind.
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
            // Flags are copied and cleared under the lock, so a change made during binding sets
            // new bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privatix.danzicallerapp.block.features.popup_call.detail_end_call.DetailEndCallViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<com.privatix.danzicallerapp.block.models.call_log.CallLogDetail> viewModelCallLogLiveData = null;
        com.privatix.danzicallerapp.block.models.call_log.CallLogDetail viewModelCallLogLiveDataGetValue = null;
        com.privatix.danzicallerapp.block.models.contact.Contact viewModelCallLogLiveDataGetValueContact = null;
        java.lang.String viewModelCallLogLiveDataGetValueContactPhoneNumber = null;
        // 0x7 covers all three bits, so any change re-reads the chain. Example: a new
        // CallLogDetail posted to the LiveData sets 0x1, and 0x1 & 0x7 is nonzero, so the number
        // is read again.
        if ((dirtyFlags & 0x7L) != 0) {
            if (viewModel != null) {
                // read viewModel.callLogLiveData
                viewModelCallLogLiveData = viewModel.callLogLiveData;
            }
            // Registration runs even with a null LiveData, which drops the previous one, so a
            // replaced view model stops driving this view.
            updateLiveDataRegistration(0, viewModelCallLogLiveData);
            if (viewModelCallLogLiveData != null) {
                // Each step is guarded, so a missing view model, value or contact leaves the
                // number null instead of throwing.
                viewModelCallLogLiveDataGetValue = viewModelCallLogLiveData.getValue();
            }
            if (viewModelCallLogLiveDataGetValue != null) {
                viewModelCallLogLiveDataGetValueContact = viewModelCallLogLiveDataGetValue.getContact();
            }
            if (viewModelCallLogLiveDataGetValueContact != null) {
                viewModelCallLogLiveDataGetValueContactPhoneNumber = viewModelCallLogLiveDataGetValueContact.getPhoneNumber();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The setter runs on every dirty pass, including with null, so it has to accept a null
            // number.
            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setTextPhoneNumber(this.textPhoneNumberAbove, viewModelCallLogLiveDataGetValueContactPhoneNumber);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.callLogLiveData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
