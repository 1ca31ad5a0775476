/*
 * Concrete binding for dialog_message: it resolves the layout's views into slots, keeps a word of
 * dirty bits, and copies the view model's message into textMessage when executeBindings runs.
 * setViewModel and invalidateAll set bits and call requestRebind. executeBindings takes a snapshot
 * of the bits and clears them under the object lock, then applies the text if either bit was set.
 * mDirtyFlags is the state shared between callers of the setters and the binding pass.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog;

public class DialogMessageBindingImpl extends DialogMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Views that have ids but no binding tag get fixed slot numbers; slots 0 to 3 come from
        // tags in the layout, giving the six slots passed to mapBindings.
        sViewsWithIds.put(R.id.img_close_dialog, 4);
        sViewsWithIds.put(R.id.imgIconDialog, 5);
    }
    @NonNull
    private final ConstraintLayout constraintLayout;
    @Nullable
    private final LayoutLogoAppBinding layoutLogoApp;

    /**
     * Bit 0x1 marks a new view model and bit 0x2 a full invalidation; the constructor's call to
     * invalidateAll replaces the initial -1.
     */
    private long mDirtyFlags = -1L;

    public DialogMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot layout: 0 is the root CardView, 1 the inner ConstraintLayout, 2 the message text, 3 the
     * included logo layout, and 4 and 5 the two icons.
     */
    private DialogMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[2]
            );
        // The tags served only to locate views during mapping, so they are reset to null.
        this.cvParrent.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        // The included logo gets its own binding only when its view was found; otherwise the field
        // stays null.
        this.layoutLogoApp = (bindings[3] != null) ? LayoutLogoAppBinding.bind((View) bindings[3]) : null;
        this.textMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any pending 0x1, which does no harm because 0x2 also falls under
                // the 0x3 mask in executeBindings.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false.
        if (BR.viewModel == variableId) {
            // A value that is not a ContentDialog throws ClassCastException here; null is
            // accepted.
            setViewModel((ContentDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ContentDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that viewModel changed before the rebind is
        // requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so later changes inside ContentDialog go unseen; only a
        // new setViewModel or invalidateAll refreshes the text.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Because the flags are copied and zeroed under the lock, a setViewModel that races with
        // this pass sets its bit again and is handled by the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContentDialog viewModel = mViewModel;
        String viewModelMessage = null;

        // Example: after the constructor the flags are 0x2, and a later setViewModel makes them
        // 0x3; either way the mask matches and the message is read once.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.message
                    viewModelMessage = viewModel.getMessage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model, viewModelMessage stays null, so the text view is given null
            // and shows nothing.
            TextViewBindingAdapter.setText(this.textMessage, viewModelMessage);
        }
    }
}
