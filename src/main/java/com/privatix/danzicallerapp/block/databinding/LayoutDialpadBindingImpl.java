/*
 * Fills the dialpad binding's fields by finding fourteen views by id and keeps a view model
 * reference, but binds no values. There are no observed fields, and executeBindings only clears
 * the dirty bits. setViewModel stores the reference for getViewModel without marking anything
 * dirty or requesting a rebind.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

public class LayoutDialpadBindingImpl extends LayoutDialpadBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout maps no included layouts.
        sIncludes = null;
        // Slots 1 to 14 are the views found by id. Slot 0 is the root, found by its layout tag, so
        // mapBindings gets an array size of 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textNumberOne, 1);
        sViewsWithIds.put(R.id.textNumberTwo, 2);
        sViewsWithIds.put(R.id.textNumberThree, 3);
        sViewsWithIds.put(R.id.textNumberFour, 4);
        sViewsWithIds.put(R.id.textNumberFive, 5);
        sViewsWithIds.put(R.id.textNumberSix, 6);
        sViewsWithIds.put(R.id.textNumberSeven, 7);
        sViewsWithIds.put(R.id.textNumberEight, 8);
        sViewsWithIds.put(R.id.textNumberNine, 9);
        sViewsWithIds.put(R.id.textNumberS, 10);
        sViewsWithIds.put(R.id.textNumberZero, 11);
        sViewsWithIds.put(R.id.textNumberP, 12);
        sViewsWithIds.put(R.id.imgCall, 13);
        sViewsWithIds.put(R.id.imgSpace, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutDialpadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutDialpadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which is why onFieldChange has no cases. Arguments follow
        // LayoutDialpadBinding's constructor order; for example, slot 8 (textNumberEight) goes
        // third and slot 11 (textNumberZero) goes last.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[8]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[5]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[4]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[9]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[1]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[12]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[10]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[7]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[6]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[3]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[2]
            , (com.privatix.danzicallerapp.block.common.custom_view.DialpadView) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings used to find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1. It only makes hasPendingBindings report true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass, which here does nothing but clear the flags.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.dialpad.DialpadViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.dialpad.DialpadViewModel ViewModel) {
        // Only stores the reference. No flag is set, no rebind is requested and no change is
        // notified for BR.viewModel.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is ever registered, so no field change arrives here.
        // Returning false requests no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a pass does here, which makes hasPendingBindings return false
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
