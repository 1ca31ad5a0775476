/*
 * Concrete binding for the spam selection layout that finds all nine named views and the root in
 * one pass and keeps them for its lifetime. The public constructor fills a ten-slot array through
 * mapBindings. The private constructor casts each slot into a superclass field, tags the root with
 * this binding and schedules the first rebind. The layout declares no variables or observed
 * fields, so setVariable stores nothing, onFieldChange ignores changes and executeBindings only
 * clears the dirty flag.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

public class ViewSelectSpamBindingImpl extends ViewSelectSpamBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers differ from the order of the superclass parameters; slot 0 is kept for the
     * root, so nine ids plus the root give the array size of 10.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layoutRoot, 1);
        sViewsWithIds.put(R.id.textSelect, 2);
        sViewsWithIds.put(R.id.viewAdvertising, 3);
        sViewsWithIds.put(R.id.viewFinancialService, 4);
        sViewsWithIds.put(R.id.viewLoanCollection, 5);
        sViewsWithIds.put(R.id.viewScam, 6);
        sViewsWithIds.put(R.id.viewRealEstate, 7);
        sViewsWithIds.put(R.id.viewOther, 8);
        sViewsWithIds.put(R.id.edtName, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewSelectSpamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewSelectSpamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken by its slot in the map: for example viewOther comes from slot 8
        // and viewScam from slot 6, though they are the fourth and sixth SpamView parameters.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (com.privatix.danzicallerapp.block.common.custom_view.SpamView) bindings[3]
            , (com.privatix.danzicallerapp.block.common.custom_view.SpamView) bindings[4]
            , (com.privatix.danzicallerapp.block.common.custom_view.SpamView) bindings[5]
            , (com.privatix.danzicallerapp.block.common.custom_view.SpamView) bindings[8]
            , (com.privatix.danzicallerapp.block.common.custom_view.SpamView) bindings[7]
            , (com.privatix.danzicallerapp.block.common.custom_view.SpamView) bindings[6]
            );
        // The root RelativeLayout is not layoutRoot, which is the inner ConstraintLayout from slot
        // 1; the root is kept privately and its tag is cleared before setRootTag stores this
        // binding.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Nothing is stored, and every variable id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
