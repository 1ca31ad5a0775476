/*
 * Concrete binding for dialog_notify_use_data. It resolves the root card and six child views into
 * slots and tracks a dirty flag. It has no variables, so a binding pass only clears that flag. The
 * constructor maps the views, clears the root's tag, and calls invalidateAll so that one pass is
 * scheduled.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.R;

public class DialogNotifyUseDataBindingImpl extends DialogNotifyUseDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 are assigned by view id, and slot 0 is the root card found by its binding
        // tag, which makes the seven slots passed to mapBindings.
        sViewsWithIds.put(R.id.textMessage, 1);
        sViewsWithIds.put(R.id.btnContinue, 2);
        sViewsWithIds.put(R.id.textAccept, 3);
        sViewsWithIds.put(R.id.appIcon, 4);
        sViewsWithIds.put(R.id.img_app_icon_after_call_2, 5);
        sViewsWithIds.put(R.id.text_app_name_after_call_2, 6);
    }

    /**
     * Starts at -1, but the constructor's call to invalidateAll sets it to 0x1 before any pass.
     */
    private long mDirtyFlags = -1L;

    public DialogNotifyUseDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts rely on the slot numbers above; changing the table without changing these indices
     * puts the wrong view in a field or throws ClassCastException.
     */
    private DialogNotifyUseDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayoutCompat) bindings[4]
            , (AppCompatButton) bindings[2]
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[1]
            );
        // Only the root carried a binding tag, so it is the only tag cleared.
        this.cvParrent.setTag(null);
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
        // No variables exist; the argument is ignored and true is returned whatever the id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag under the lock makes hasPendingBindings false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
