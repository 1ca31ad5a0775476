/*
 * Builds the concrete binding for the in-call popup. mapBindings walks the inflated tree into a
 * 13-slot array, the private constructor casts each slot into the typed fields of
 * PopupInCallBinding, and the root CardView is kept privately. There are no variables or observed
 * fields, so the dirty flag only records that a pass was requested, and executeBindings just
 * clears it.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

public class PopupInCallBindingImpl extends PopupInCallBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 12 are found by view id, while slot 0 (the CardView root) and slot 1
        // (layoutRoot) come from binding tags, which are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layoutLogoApp, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.textName, 4);
        sViewsWithIds.put(R.id.textPhone, 5);
        sViewsWithIds.put(R.id.textNational, 6);
        sViewsWithIds.put(R.id.textMobileNetwork, 7);
        sViewsWithIds.put(R.id.lineHorizontal, 8);
        sViewsWithIds.put(R.id.lineSpam, 9);
        sViewsWithIds.put(R.id.imgCircleFrame, 10);
        sViewsWithIds.put(R.id.imgSpam, 11);
        sViewsWithIds.put(R.id.textTypeSpam, 12);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public PopupInCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PopupInCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields. Slot 2 holds the root of the included logo layout, wrapped in its own
        // binding by LayoutLogoAppBinding.bind, or null when mapBindings found no view there.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[10]
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[11]
            , (bindings[2] != null) ? LayoutLogoAppBinding.bind((View) bindings[2]) : null
            , (ConstraintLayout) bindings[1]
            , (View) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[12]
            );
        this.layoutRoot.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only flag; setting it and requesting a rebind leads to an executeBindings
     * that has nothing to write.
     */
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

    /**
     * Returns true for any id and stores nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags; the views keep whatever values the layout and other code gave them.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
