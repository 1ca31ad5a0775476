/*
 * Binds layout_endcall_askspam by resolving its views once; it evaluates no expressions. The
 * constructor walks the root with mapBindings, which uses sViewsWithIds to put each view with an
 * id at a fixed slot of a nine-slot array, then passes the slots to the parent constructor in that
 * constructor's parameter order. One dirty-flag word, guarded by synchronized(this), is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views. setViewModel
 * only stores the model.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.privatix.danzicallerapp.block.BR;

public class LayoutEndcallAskspamBindingImpl extends LayoutEndcallAskspamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is kept for the root CardView. The numbers 1 to 8 fix which slot each view lands
        // in, so they must match the indexes read in the private constructor. For example,
        // R.id.btnSpam maps to 6, and bindings[6] becomes btnSpam.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.layoutRoot, 1);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.layoutTopEndCall, 2);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.textTime, 3);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.textAskSpam, 4);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.btnNotSpam, 5);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.btnSpam, 6);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.btnDriver, 7);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.btnShipper, 8);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public LayoutEndcallAskspamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root at slot 0 plus the eight ids above. sIncludes is null
        // because the layout has no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutEndcallAskspamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is tracked, which is why onFieldChange
        // returns false. The arguments follow the parent's parameter order rather than slot order,
        // so btnDriver comes first but reads bindings[7].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.TopEndCallLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root view's tag, then setRootTag records this binding on root so that a later
        // bind on that view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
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
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false. A non-null value of
        // another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallViewModel ViewModel) {
        // Only the field changes here: no dirty bit is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no binding expressions in the layout, clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
