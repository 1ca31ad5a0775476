/*
 * Binds layout_endcall_askwho by finding its views once; it has no binding expressions to run.
 * mapBindings fills a six-slot array, with the root CardView at slot 0 and each id in
 * sViewsWithIds at its listed slot, and the private constructor passes those slots to the parent
 * in parameter order. The dirty-flag word, read and written under synchronized(this), is set by
 * invalidateAll and zeroed by executeBindings, which updates no views. setViewModel only keeps the
 * reference.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.privatix.danzicallerapp.block.BR;

public class LayoutEndcallAskwhoBindingImpl extends LayoutEndcallAskwhoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots here must agree with the indexes used in the private constructor. For example,
        // R.id.btnWhoThisIs maps to 5, and bindings[5] is passed as btnWhoThisIs.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.layoutRoot, 1);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.layoutTopEndCall, 2);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.textAskWho, 3);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.textTime, 4);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.btnWhoThisIs, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutEndcallAskwhoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: slot 0 for the root plus five ids. Nothing is included from other
        // layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutEndcallAskwhoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero observable fields, so onFieldChange has nothing to react to. The button
        // comes first in the parent's order but is read from bindings[5].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.TopEndCallLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared, and setRootTag then stores this binding on root so that bind
        // can find it later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings returns true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // True only for BR.viewModel. Other ids return false and change nothing, and a non-null
        // object of another type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallViewModel ViewModel) {
        // Assigns the field only. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all a rebind does, since the layout binds no expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
