/*
 * Binds layout_endcall_recheck by locating its views once; it runs no binding expressions.
 * mapBindings places the root CardView at slot 0 of a seven-slot array and every id in
 * sViewsWithIds at its listed slot, and the private constructor forwards the slots to the parent
 * in that constructor's parameter order. invalidateAll sets and executeBindings clears a single
 * dirty-flag word under synchronized(this), and no view is written in between. setViewModel stores
 * the model and nothing more.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.privatix.danzicallerapp.block.BR;

public class LayoutEndcallRecheckBindingImpl extends LayoutEndcallRecheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These slot numbers are read back in the private constructor, so both places must match.
        // For example, R.id.btnCorrect maps to 6, and bindings[6] becomes btnCorrect.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.layoutRoot, 1);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.layoutTopEndCall, 2);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.textTime, 3);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.textRecheck, 4);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.btnIncorrect, 5);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.btnCorrect, 6);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutEndcallRecheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots are needed: the root at 0 plus six ids. sIncludes is null because no layout is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutEndcallRecheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, so onFieldChange returns false. The
        // order is the parent's parameters, so btnCorrect and btnIncorrect are read from
        // bindings[6] and then bindings[5].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.TopEndCallLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root tag, then setRootTag attaches this binding to root so that bind on that
        // view can retrieve it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings returning true until executeBindings
                // runs.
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
        // Returns true only when the id is BR.viewModel. For other ids it returns false and
        // ignores the value, and a non-null value of the wrong type throws ClassCastException.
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
        // Stores the reference without setting a dirty flag or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The layout has no expressions, so clearing the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
