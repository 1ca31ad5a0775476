/*
 * Concrete binding for dialog_nicely_done. It resolves the layout's seven views into slots and
 * keeps a dirty-bit word. Since there are no variables to bind, executeBindings only clears that
 * word. The constructor maps the views, clears the tags used for lookup, and calls invalidateAll
 * so that a first pass runs and hasPendingBindings becomes false once it has.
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

public class DialogNicelyDoneBindingImpl extends DialogNicelyDoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Id-to-slot table for views found by id; slots 0 and 1 come from binding tags on the card
        // and the inner layout, making seven slots in all.
        sViewsWithIds.put(R.id.layoutLogoApp, 2);
        sViewsWithIds.put(R.id.imgClose, 3);
        sViewsWithIds.put(R.id.imgNicelyDone, 4);
        sViewsWithIds.put(R.id.textNicelyDone, 5);
        sViewsWithIds.put(R.id.textThanksFor, 6);
    }
    @NonNull
    private final CardView cardView;
    @NonNull
    private final ConstraintLayout constraintLayout;

    /**
     * Only bit 0x1 is ever set; any nonzero value counts as pending.
     */
    private long mDirtyFlags = -1L;

    public DialogNicelyDoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 holds the root of the included logo, which is wrapped in its own binding when
     * present; slots 3 to 6 are the image and text views.
     */
    private DialogNicelyDoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (bindings[2] != null) ? LayoutLogoAppBinding.bind((View) bindings[2]) : null
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            );
        this.cardView = (CardView) bindings[0];
        // The tags served only to locate the two containers during mapping, so they are reset to
        // null.
        this.cardView.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared for this layout; the argument is not stored and true is
        // returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all that is needed; it makes hasPendingBindings return false after
        // the first pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
