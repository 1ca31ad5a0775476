/*
 * Binds the contact block fragment layout to a ContactBlockViewModel. It finds the views and three
 * included layouts, watches the view model's ldContactBlock LiveData, and shows either the list or
 * the empty text depending on the list's size. setViewModel, invalidateAll and onFieldChange
 * record changes as bits in mDirtyFlags. executeBindings later reads and clears those bits under
 * the lock, applies only the updates whose bits are set, then runs the included bindings. LiveData
 * changes are observed only once a lifecycle owner is set, and setLifecycleOwner passes that owner
 * to the included layouts as well.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.privatix.danzicallerapp.block.BR;

public class FragmentContactBlockBindingImpl extends FragmentContactBlockBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen binding slots in all. Slot 1, the ConstraintLayout, holds the three included
        // layouts, whose bindings go into slots 4, 5 and 6 in the order given.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"layout_update_data", "layout_block_setting", "layout_upgrade"},
            new int[] {4, 5, 6},
            new int[] {com.privatix.danzicallerapp.block.R.layout.layout_update_data,
                com.privatix.danzicallerapp.block.R.layout.layout_block_setting,
                com.privatix.danzicallerapp.block.R.layout.layout_upgrade});
        // Views found only by id, not by a binding tag, each with the slot it fills, from 7 to 15.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.lineHorizontalUpgrade, 7);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.lineHorizontal, 8);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.adView, 9);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.lineHorizontalBelowAdvertisement, 10);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.layoutBlockList, 11);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.imgBlockSetting, 12);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.textView12, 13);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.floatingActionButton, 14);
        sViewsWithIds.put(com.privatix.danzicallerapp.block.R.id.progressBar, 15);
    }
    /**
     * Dirty bits: 0x1 upgrade layout, 0x2 block setting layout, 0x4 the ldContactBlock LiveData,
     * 0x8 update layout, 0x10 viewModel, 0x20 everything. Bits 0x40 to 0x200 appear only in the
     * local copy inside executeBindings. The -1 start value is replaced when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root view once and fills a 16-slot array, indexed as in sIncludes and
     * sViewsWithIds. The private constructor then casts those slots into the typed fields.
     */
    public FragmentContactBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentContactBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local field ids that onFieldChange handles, 0 to 3.
        super(bindingComponent, root, 4
            , (com.google.android.gms.ads.admanager.AdManagerAdView) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[11]
            , (com.privatix.danzicallerapp.block.databinding.LayoutBlockSettingBinding) bindings[5]
            , (com.privatix.danzicallerapp.block.databinding.LayoutUpdateDataBinding) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            , (android.widget.ProgressBar) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.privatix.danzicallerapp.block.databinding.LayoutUpgradeBinding) bindings[6]
            );
        // Makes each included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.layoutBlockSetting);
        setContainedBinding(this.layoutUpdate);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings used to find the bound views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rvContactBlock.setTag(null);
        this.textEmpty.setTag(null);
        setContainedBinding(this.upgradeLayout);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 falls inside both masks tested in executeBindings
                // (0x34 and 0x30), so any earlier bits would add nothing.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, since this binding's bits do not cover their
        // own expressions.
        layoutUpdate.invalidateAll();
        layoutBlockSetting.invalidateAll();
        upgradeLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There is pending work if any bit is set here or in any of the three included
            // bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutUpdate.hasPendingBindings()) {
            return true;
        }
        if (layoutBlockSetting.hasPendingBindings()) {
            return true;
        }
        if (upgradeLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled. Any other id is left unset and reported with
        // false.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel ViewModel) {
        // A null model is accepted; executeBindings then treats the list as empty.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to all three included bindings, so their LiveData is observed
        // too.
        super.setLifecycleOwner(lifecycleOwner);
        layoutUpdate.setLifecycleOwner(lifecycleOwner);
        layoutBlockSetting.setLifecycleOwner(lifecycleOwner);
        upgradeLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids: 0 upgrade layout, 1 block setting layout, 2 the contact block LiveData,
        // 3 update layout. A bit is set only for BR._all. Other field ids return false and
        // schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUpgradeLayout((com.privatix.danzicallerapp.block.databinding.LayoutUpgradeBinding) object, fieldId);
            case 1 :
                return onChangeLayoutBlockSetting((com.privatix.danzicallerapp.block.databinding.LayoutBlockSettingBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLdContactBlock((androidx.lifecycle.MutableLiveData<java.util.List<com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock>>) object, fieldId);
            case 3 :
                return onChangeLayoutUpdate((com.privatix.danzicallerapp.block.databinding.LayoutUpdateDataBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true records the change. No setter in executeBindings tests bit 0x1, but the
     * rebind it leads to still runs executeBindingsOn for the includes.
     */
    private boolean onChangeUpgradeLayout(com.privatix.danzicallerapp.block.databinding.LayoutUpgradeBinding UpgradeLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutBlockSetting(com.privatix.danzicallerapp.block.databinding.LayoutBlockSettingBinding LayoutBlockSetting, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is part of mask 0x34, so a new list value recomputes the visibility of
     * rvContactBlock and textEmpty.
     */
    private boolean onChangeViewModelLdContactBlock(androidx.lifecycle.MutableLiveData<java.util.List<com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock>> ViewModelLdContactBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUpdate(com.privatix.danzicallerapp.block.databinding.LayoutUpdateDataBinding LayoutUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock. Changes made while binding therefore set
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every step of this pass uses the same model.
        com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel viewModel = mViewModel;
        int viewModelLdContactBlockValueSizeInt0ViewVISIBLEViewGONE = 0;
        int viewModelLdContactBlockValueSizeInt0ViewGONEViewVISIBLE = 0;
        java.util.List<com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock> viewModelLdContactBlockValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock>> viewModelLdContactBlock = null;
        int viewModelLdContactBlockValueSize = 0;
        boolean viewModelLdContactBlockValueSizeInt0 = false;

        // Runs when the list, the view model or everything changed (0x4, 0x10 or 0x20).
        if ((dirtyFlags & 0x34L) != 0) {


                if (viewModel != null) {
                    // read viewModel.ldContactBlock
                    viewModelLdContactBlock = viewModel.ldContactBlock;
                }
                // Moves the observer for local field 2 to the current LiveData. With a null view
                // model the LiveData is null, and the old one is no longer watched.
                updateLiveDataRegistration(2, viewModelLdContactBlock);


                if (viewModelLdContactBlock != null) {
                    // read viewModel.ldContactBlock.getValue()
                    viewModelLdContactBlockValue = viewModelLdContactBlock.getValue();
                }


                // A null view model, LiveData or list leaves the size at 0, so it counts as empty.
                // Example: a list of 3 gives size 3, so rvContactBlock is VISIBLE and textEmpty
                // GONE; an empty or null list gives the reverse.
                if (viewModelLdContactBlockValue != null) {
                    // read viewModel.ldContactBlock.getValue().size()
                    viewModelLdContactBlockValueSize = viewModelLdContactBlockValue.size();
                }


                // read viewModel.ldContactBlock.getValue().size() == 0
                viewModelLdContactBlockValueSizeInt0 = (viewModelLdContactBlockValueSize) == (0);
            // These branch bits only mark the chosen case in the local copy; no later test reads
            // them.
            if((dirtyFlags & 0x34L) != 0) {
                if(viewModelLdContactBlockValueSizeInt0) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read viewModel.ldContactBlock.getValue().size() == 0 ? View.VISIBLE : View.GONE
                viewModelLdContactBlockValueSizeInt0ViewVISIBLEViewGONE = ((viewModelLdContactBlockValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read viewModel.ldContactBlock.getValue().size() == 0 ? View.GONE : View.VISIBLE
                viewModelLdContactBlockValueSizeInt0ViewGONEViewVISIBLE = ((viewModelLdContactBlockValueSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.rvContactBlock.setVisibility(viewModelLdContactBlockValueSizeInt0ViewGONEViewVISIBLE);
            this.textEmpty.setVisibility(viewModelLdContactBlockValueSizeInt0ViewVISIBLEViewGONE);
        }
        // Only a new view model or a full invalidate passes the model to the block setting and
        // update layouts. upgradeLayout gets no model here.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutBlockSetting.setViewModel(viewModel);
            this.layoutUpdate.setViewModel(viewModel);
        }
        // Runs the included layouts' pending bindings after this one's, on every pass.
        executeBindingsOn(layoutUpdate);
        executeBindingsOn(layoutBlockSetting);
        executeBindingsOn(upgradeLayout);
    }
}
