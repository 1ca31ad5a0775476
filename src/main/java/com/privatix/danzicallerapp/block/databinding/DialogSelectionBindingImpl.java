/*
 * Binds dialog_selection to a ContentDialog model and shares that model with the included
 * dialog_title layout. The constructor maps a seven-slot array, registers the included title
 * binding as a child, then invalidates both itself and the child. setViewModel sets flag 0x2 and
 * schedules a rebind. executeBindings then writes the model's message into txtMessage, passes the
 * model down to the title binding and runs the child's pending work in the same pass. Lifecycle
 * owner, invalidation and the pending check are forwarded to the child, so parent and child stay
 * in step.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

/**
 * Binds dialog_selection. txtMessage shows the message of the ContentDialog, and the included
 * title layout gets the same ContentDialog.
 */
public class DialogSelectionBindingImpl extends DialogSelectionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are seven slots, and at slot 1, the inner LinearLayout, the layout includes
        // dialog_title, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_title"},
            new int[] {3},
            new int[] {R.layout.dialog_title});
        // These id-mapped views carry no expressions: bgContent goes to slot 4, btnStart to 5 and
        // btnEnd to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgContent, 4);
        sViewsWithIds.put(R.id.btnStart, 5);
        sViewsWithIds.put(R.id.btnEnd, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public DialogSelectionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for watching layoutTitle. The casts follow
        // base parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.privatix.danzicallerapp.block.databinding.DialogTitleBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Registers the child binding so that its changes reach onFieldChange with local field id
        // 0.
        setContainedBinding(this.layoutTitle);
        this.cvParrent.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.txtMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh also rebuilds the title.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has work, because executeBindings
        // also runs the child.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 0x2 marks a new model, and 0x2 & 0x6 is non-zero, so the next executeBindings
            // rewrites both the message and the title's model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitle((com.privatix.danzicallerapp.block.databinding.DialogTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitle(com.privatix.danzicallerapp.block.databinding.DialogTitleBinding LayoutTitle, int fieldId) {
        // Only a whole-binding change of the child (BR._all) sets flag 0x1; any other field id is
        // ignored and returns false.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privatix.danzicallerapp.block.common.widget.dialog.ContentDialog viewModel = mViewModel;
        java.lang.String viewModelMessage = null;
        // Mask 0x6 covers a new model (0x2) and a full refresh (0x4). Flag 0x1 alone, raised by
        // the child, gives 0x1 & 0x6 = 0, so nothing here is rewritten and only the child rebinds
        // below. A null model leaves the message null.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelMessage = viewModel.getMessage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, viewModelMessage);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.layoutTitle.setViewModel(viewModel);
        }
        // Runs the child's bindings now, after it has received the model, so the title and message
        // update in the same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
