/*
 * Keeps the history screen's views in step with a HistoryViewModel by storing pending work as bits
 * in mDirtyFlags and applying it in executeBindings. Setting the model, invalidating everything,
 * or a change in one of three observed LiveData values (call-log access, the call-log list, the
 * loading state) sets a bit and asks for a rebind. executeBindings takes and clears the bits,
 * re-reads only the values whose bits or the model bit are set, and re-registers observers on
 * them. It then sets the visibility of the refresh icon, the no-permission text, the list and the
 * empty text, and the swipe-refresh state. Every read and write of mDirtyFlags after construction
 * happens inside synchronized(this).
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding  {

    /**
     * No layout is wired through the include table; the premium banner is instead found by its id
     * and bound separately in the constructor.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views listed here are found by id rather than by binding tag: the premium banner fills
        // slot 6 of the seven-slot array that mapBindings builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.premiumBanner, 6);
    }
    /**
     * The ConstraintLayout in slot 1 has no public field in the parent class, so it is kept here
     * so that its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A slot count of 7 covers indices 0 to 6; mapBindings walks the root view tree and puts
        // each tagged or listed view into its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves observer ids 0, 1 and 2, which executeBindings gives
        // to the three LiveData fields; slot 6 is wrapped in its own banner binding and stays null
        // when that view is absent.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (bindings[6] != null) ? LayoutPremiumBannerBinding.bind((View) bindings[6]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Each view is now held in a field, so its binding tag is cleared.
        this.imgRefresh.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        this.textEmpty.setTag(null);
        this.textNoPermission.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the full-refresh bit, so the first
        // executeBindings reads every value.
        invalidateAll();
    }

    /**
     * Bit 0x10 alone forces a full pass, because every mask in executeBindings (0x19, 0x1a, 0x1b,
     * 0x1c, 0x1f) includes it. Earlier bits are overwritten rather than merged, which loses
     * nothing because every value is read again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Returns true from any change until executeBindings clears the flags.
     */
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
     * Only BR.viewModel is accepted; any other id returns false, so the caller can tell that this
     * layout has no such variable. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.history.history_screen.HistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is part of every update mask, so a new model causes all three LiveData fields to be
     * read and registered again. With a null model each value falls back to false, null or size 0.
     */
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.history.history_screen.HistoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes an observer callback by the id passed to updateLiveDataRegistration: 0 is the access
     * flag, 1 the list and 2 the loading state; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCallLogAccessible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelListCallLogLiveData((androidx.lifecycle.MutableLiveData<java.util.List<com.privatix.danzicallerapp.block.features.history.history_screen.HistoryAdapter.CallLogItem>>) object, fieldId);
            case 2 :
                return onChangeViewModelProgressLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCallLogAccessible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsCallLogAccessible, int fieldId) {
        // Only BR._all marks the field dirty. Any other id is ignored and returns false; the two
        // handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelListCallLogLiveData(androidx.lifecycle.MutableLiveData<java.util.List<com.privatix.danzicallerapp.block.features.history.history_screen.HistoryAdapter.CallLogItem>> ViewModelListCallLogLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelProgressLoading, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and triggers another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or a LiveData is null: access
        // false, list size 0, loading false.
        int viewModelIsCallLogAccessibleViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsCallLogAccessibleGetValue = null;
        boolean viewModelIsCallLogAccessibleGetValueSafeUnboxViewModelIsCallLogAccessibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsCallLogAccessible = null;
        boolean viewModelProgressLoadingGetValueSafeUnboxViewModelProgressLoadingGetValue = false;
        boolean viewModelIsCallLogAccessibleNot = false;
        boolean recyclerViewHidden = false;
        int recyclerViewVisibility = 0;
        int viewModelListCallLogLiveDataGetValueViewModelListCallLogLiveDataGetValueSize = 0;
        boolean viewModelListCallLogLiveDataGetValueSizeInt0 = false;
        com.privatix.danzicallerapp.block.features.history.history_screen.HistoryViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelProgressLoadingGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelProgressLoading = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.privatix.danzicallerapp.block.features.history.history_screen.HistoryAdapter.CallLogItem>> viewModelListCallLogLiveData = null;
        java.util.List<com.privatix.danzicallerapp.block.features.history.history_screen.HistoryAdapter.CallLogItem> viewModelListCallLogLiveDataGetValue = null;
        int textEmptyVisibility = 0;

        // Bit meanings are 0x1 access, 0x2 list, 0x4 loading, 0x8 model and 0x10 full refresh.
        // Each mask selects the bits a value depends on; for example 0x1b is access, list, model
        // and full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isCallLogAccessible
                        viewModelIsCallLogAccessible = viewModel.isCallLogAccessible;
                    }
                    // Registering under id 0 makes a later change of this LiveData reach
                    // onFieldChange case 0, which sets bit 0x1.
                    updateLiveDataRegistration(0, viewModelIsCallLogAccessible);


                    if (viewModelIsCallLogAccessible != null) {
                        // read viewModel.isCallLogAccessible.getValue()
                        viewModelIsCallLogAccessibleGetValue = viewModelIsCallLogAccessible.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCallLogAccessible.getValue())
                    viewModelIsCallLogAccessibleGetValueSafeUnboxViewModelIsCallLogAccessibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsCallLogAccessibleGetValue);
                // Bits 0x20 and above are set only in the local copy, to record which branch was
                // taken. They are never written back to mDirtyFlags.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelIsCallLogAccessibleGetValueSafeUnboxViewModelIsCallLogAccessibleGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCallLogAccessible.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsCallLogAccessibleViewGONEViewVISIBLE = ((viewModelIsCallLogAccessibleGetValueSafeUnboxViewModelIsCallLogAccessibleGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCallLogAccessible.getValue())
                    viewModelIsCallLogAccessibleNot = !viewModelIsCallLogAccessibleGetValueSafeUnboxViewModelIsCallLogAccessibleGetValue;
                // When only bit 0x1 is dirty, the list block below is skipped. Bit 0x800 makes the
                // later block read the list anyway, so the list's visibility is based on the
                // current size.
                if((dirtyFlags & 0x1bL) != 0) {
                    if(viewModelIsCallLogAccessibleNot) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            // the list is only read when the call log is accessible
                            dirtyFlags |= 0x800L;
                    }
                }
            }

                // This block runs on the list, model or full-refresh bits. The empty text depends
                // only on the size, so it shows even when access is denied and the list is empty.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.listCallLogLiveData
                            viewModelListCallLogLiveData = viewModel.listCallLogLiveData;
                        }
                        updateLiveDataRegistration(1, viewModelListCallLogLiveData);


                        if (viewModelListCallLogLiveData != null) {
                            // read viewModel.listCallLogLiveData.getValue()
                            viewModelListCallLogLiveDataGetValue = viewModelListCallLogLiveData.getValue();
                        }


                        // A null list counts as size 0, so the empty text is visible until the
                        // first list arrives.
                        if (viewModelListCallLogLiveDataGetValue != null) {
                            // read viewModel.listCallLogLiveData.getValue().size()
                            viewModelListCallLogLiveDataGetValueViewModelListCallLogLiveDataGetValueSize = viewModelListCallLogLiveDataGetValue.size();
                        }


                        // read (viewModel.listCallLogLiveData.getValue().size()) == (0)
                        viewModelListCallLogLiveDataGetValueSizeInt0 = (viewModelListCallLogLiveDataGetValueViewModelListCallLogLiveDataGetValueSize == 0);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelListCallLogLiveDataGetValueSizeInt0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read (viewModel.listCallLogLiveData.getValue().size()) == (0) ? View.VISIBLE : View.GONE
                        textEmptyVisibility = ((viewModelListCallLogLiveDataGetValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                // The loading value is read on bits 0x4, 0x8 or 0x10; a null value unboxes to
                // false.
                if ((dirtyFlags & 0x1cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.progressLoading
                            viewModelProgressLoading = viewModel.progressLoading;
                        }
                        updateLiveDataRegistration(2, viewModelProgressLoading);


                        if (viewModelProgressLoading != null) {
                            // read viewModel.progressLoading.getValue()
                            viewModelProgressLoadingGetValue = viewModelProgressLoading.getValue();
                        }
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.progressLoading.getValue())
                        viewModelProgressLoadingGetValueSafeUnboxViewModelProgressLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressLoadingGetValue);
                }
        }
        // Example: access is true and only bit 0x1 is dirty. The list block above is skipped, but
        // 0x800 is set, so the list is read here. With 3 items, size == 0 is false and the list
        // becomes VISIBLE.
        if ((dirtyFlags & 0x800L) != 0) {
                if (viewModel != null) {
                    // read viewModel.listCallLogLiveData
                    viewModelListCallLogLiveData = viewModel.listCallLogLiveData;
                }
                // Id 1 is registered again here because the list block above may not have run in
                // this pass.
                updateLiveDataRegistration(1, viewModelListCallLogLiveData);


                if (viewModelListCallLogLiveData != null) {
                    // read viewModel.listCallLogLiveData.getValue()
                    viewModelListCallLogLiveDataGetValue = viewModelListCallLogLiveData.getValue();
                }


                if (viewModelListCallLogLiveDataGetValue != null) {
                    // read viewModel.listCallLogLiveData.getValue().size()
                    viewModelListCallLogLiveDataGetValueViewModelListCallLogLiveDataGetValueSize = viewModelListCallLogLiveDataGetValue.size();
                }


                // read (viewModel.listCallLogLiveData.getValue().size()) == (0)
                viewModelListCallLogLiveDataGetValueSizeInt0 = (viewModelListCallLogLiveDataGetValueViewModelListCallLogLiveDataGetValueSize == 0);
            if((dirtyFlags & 0x1aL) != 0) {
                if(viewModelListCallLogLiveDataGetValueSizeInt0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {

                // the list is hidden when the call log is not accessible or has no records
                recyclerViewHidden = ((viewModelIsCallLogAccessibleNot) ? (true) : (viewModelListCallLogLiveDataGetValueSizeInt0));
            if((dirtyFlags & 0x1bL) != 0) {
                if(recyclerViewHidden) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // Example: access true with 0 items gives hidden true and GONE; access true with 2
                // items gives VISIBLE.
                recyclerViewVisibility = ((recyclerViewHidden) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The refresh icon and the no-permission text share one value: VISIBLE when access is
        // false or unknown, GONE when it is true.
        if ((dirtyFlags & 0x19L) != 0) {

            this.imgRefresh.setVisibility(viewModelIsCallLogAccessibleViewGONEViewVISIBLE);
            this.textNoPermission.setVisibility(viewModelIsCallLogAccessibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            this.recyclerView.setVisibility(recyclerViewVisibility);
        }
        // BindingUtils.setSwipe receives the unboxed loading flag; what it does with the view is
        // decided there.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.privatix.danzicallerapp.block.common.utils.BindingUtils.setSwipe(this.swipeRefresh, viewModelProgressLoadingGetValueSafeUnboxViewModelProgressLoadingGetValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.textEmpty.setVisibility(textEmptyVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
