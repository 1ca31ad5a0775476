/*
 * Keeps eight SwitchCompat toggles of the block settings layout in step with eight Boolean
 * MutableLiveData fields of a ContactBlockViewModel, in one direction only: values reach the
 * switches through setChecked, and nothing here reads a switch back. The constructor locates every
 * view once. After that, setViewModel and the LiveData change callbacks set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits, re-reads and
 * re-registers each LiveData whose mask is hit, and updates only the matching switches. Every read
 * and write of mDirtyFlags happens under the instance lock, so a change that arrives during a pass
 * sets a bit for the next pass instead of being cleared by it.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

/**
 * Concrete binding for the block settings layout. The view fields it fills are declared by
 * LayoutBlockSettingBinding, and the constructor's argument order must match that class's
 * constructor.
 */
public class LayoutBlockSettingBindingImpl extends LayoutBlockSettingBinding  {

    /**
     * Null because this layout maps no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills. Slots 9 to 32
     * are views reached only by id. Slots 0 to 8, the root and the eight switches, are not listed
     * here; mapBindings finds them by their binding tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutBlockSetting, 9);
        sViewsWithIds.put(R.id.imgBlockSetting, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.imgTiara, 12);
        sViewsWithIds.put(R.id.premiumFeatures, 13);
        sViewsWithIds.put(R.id.imgAutoUpdate, 14);
        sViewsWithIds.put(R.id.textAutoUpdate, 15);
        sViewsWithIds.put(R.id.imgAdvanceSpam, 16);
        sViewsWithIds.put(R.id.textAdvanceSpam, 17);
        sViewsWithIds.put(R.id.imgExtension, 18);
        sViewsWithIds.put(R.id.textExtension, 19);
        sViewsWithIds.put(R.id.imgAds, 20);
        sViewsWithIds.put(R.id.textAds, 21);
        // For example, R.id.unlockButton lands in slot 22, which the constructor casts to
        // AppCompatButton as the last superclass argument.
        sViewsWithIds.put(R.id.unlockButton, 22);
        sViewsWithIds.put(R.id.lockIcon, 23);
        sViewsWithIds.put(R.id.premiumArea, 24);
        sViewsWithIds.put(R.id.imgScam, 25);
        sViewsWithIds.put(R.id.textBlockScam, 26);
        sViewsWithIds.put(R.id.imgAdvertising, 27);
        sViewsWithIds.put(R.id.textBlockAdvertising, 28);
        sViewsWithIds.put(R.id.imgNotContact, 29);
        sViewsWithIds.put(R.id.textBlockNotContact, 30);
        sViewsWithIds.put(R.id.imgForeignNumber, 31);
        sViewsWithIds.put(R.id.textForeignNumber, 32);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 33-slot array, one entry per slot 0 to 32, before handing
     * it to the private constructor.
     */
    public LayoutBlockSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private LayoutBlockSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, one per LiveData slot 0 to 7 used by
        // updateLiveDataRegistration and onFieldChange. Each bindings slot is cast to the type the
        // superclass expects, in the superclass parameter order. Swapping two entries can bind the
        // wrong view or fail a cast.
        super(bindingComponent, root, 8
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (android.view.View) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.appcompat.widget.SwitchCompat) bindings[4]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[6]
            , (androidx.appcompat.widget.SwitchCompat) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (androidx.appcompat.widget.SwitchCompat) bindings[7]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[22]
            );
        // Slot 0 is always the layout root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // This line and the following ones clear the tags that mapBindings used to find the root
        // and the eight switches, so those views carry no binding tag afterwards.
        this.mboundView0.setTag(null);
        this.switchAds.setTag(null);
        this.switchAdvanceSpam.setTag(null);
        this.switchAdvertising.setTag(null);
        this.switchAutoUpdate.setTag(null);
        this.switchExtension.setTag(null);
        this.switchForeignNumber.setTag(null);
        this.switchNotContact.setTag(null);
        this.switchScam.setTag(null);
        // Stores this binding on the root view, so a later DataBindingUtil lookup on that view
        // returns this instance.
        setRootTag(root);
        // Sets flag 9 and schedules the first pass, so every switch is filled from the view model.
        // If no view model has been set yet, every switch is set unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 is flag 9. Every per-field mask in executeBindings has the form 0x300 |
                // bit, so this single bit makes the next pass re-read all eight fields; for
                // example, 0x301 & 0x200 = 0x200, which is non-zero. The assignment overwrites any
                // pending individual bits, which flag 9 already covers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from invalidateAll, setViewModel or a
            // LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The viewModel variable is the only one this layout accepts. Any other id returns false
        // and leaves the binding unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is flag 8, which appears in all eight masks. A new or null view model
            // therefore makes the next pass re-read and re-register every LiveData.
            mDirtyFlags |= 0x100L;
        }
        // Listeners of BR.viewModel are notified before the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of running it here, so several changes made before the
        // next pass share a single pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, and
        // slot n sets bit 1 << n. For example, slot 3 (ldBlockForeignNumber) sets 0x8, which only
        // mask 0x308 matches, so only switchForeignNumber is refreshed. An unknown slot returns
        // false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLdAdvanceSpam((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelLdExtendedSpam((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLdBlockScam((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelLdBlockForeignNumber((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLdAutoUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelLdBlockOutContact((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLdBlockAdvertising((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelLdAds((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLdAdvanceSpam(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLdAdvanceSpam, int fieldId) {
        switch (fieldId) {
            // Only BR._all marks the field dirty, and returning true asks for a rebind. Any
            // other fieldId is ignored.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern as slot 0, setting 0x2 for ldExtendedSpam.
     */
    private boolean onChangeViewModelLdExtendedSpam(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLdExtendedSpam, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLdBlockScam(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLdBlockScam, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLdBlockForeignNumber(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLdBlockForeignNumber, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLdAutoUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLdAutoUpdate, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLdBlockOutContact(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLdBlockOutContact, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelLdBlockAdvertising(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLdBlockAdvertising, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Slot 7 sets 0x80. The eight slots use bits 0x1 to 0x80, which leaves 0x100 for the view
     * model and 0x200 for invalidateAll.
     */
    private boolean onChangeViewModelLdAds(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLdAds, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them in one locked step. A LiveData change that
        // arrives while the views are being updated then sets a fresh bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works with one view model even if setViewModel
        // runs meanwhile.
        com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockViewModel viewModel = mViewModel;
        // These values default to false, so a missing view model or LiveData leaves the matching
        // switch unchecked rather than untouched.
        java.lang.Boolean viewModelLdAdsGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLdExtendedSpam = null;
        java.lang.Boolean viewModelLdAutoUpdateGetValue = false;
        java.lang.Boolean viewModelLdBlockOutContactGetValue = false;
        java.lang.Boolean viewModelLdBlockAdvertisingGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLdAdvanceSpam = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLdBlockScam = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLdBlockForeignNumber = null;
        java.lang.Boolean viewModelLdAdvanceSpamGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLdAutoUpdate = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLdBlockOutContact = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLdBlockAdvertising = null;
        java.lang.Boolean viewModelLdExtendedSpamGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelLdAds = null;
        java.lang.Boolean viewModelLdBlockScamGetValue = false;
        java.lang.Boolean viewModelLdBlockForeignNumberGetValue = false;

        // 0x3ff covers all ten flags, so this check is false only when the pass has nothing to do.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Runs when slot 0 changed (0x1), the view model changed (0x100) or everything was
            // invalidated (0x200). With no view model the LiveData stays null and is still passed
            // on, so slot 0 stops observing the previous view model's LiveData.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldAdvanceSpam
                        viewModelLdAdvanceSpam = viewModel.ldAdvanceSpam;
                    }
                    // After registration, later value changes of this LiveData call onFieldChange
                    // with slot 0. The slot number must match its case in onFieldChange and bit
                    // 0x1.
                    updateLiveDataRegistration(0, viewModelLdAdvanceSpam);


                    if (viewModelLdAdvanceSpam != null) {
                        // read viewModel.ldAdvanceSpam.getValue()
                        viewModelLdAdvanceSpamGetValue = viewModelLdAdvanceSpam.getValue();
                    }
            }
            // Same steps for slot 1 under mask 0x302.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldExtendedSpam
                        viewModelLdExtendedSpam = viewModel.ldExtendedSpam;
                    }
                    updateLiveDataRegistration(1, viewModelLdExtendedSpam);


                    if (viewModelLdExtendedSpam != null) {
                        // read viewModel.ldExtendedSpam.getValue()
                        viewModelLdExtendedSpamGetValue = viewModelLdExtendedSpam.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldBlockScam
                        viewModelLdBlockScam = viewModel.ldBlockScam;
                    }
                    updateLiveDataRegistration(2, viewModelLdBlockScam);


                    if (viewModelLdBlockScam != null) {
                        // read viewModel.ldBlockScam.getValue()
                        viewModelLdBlockScamGetValue = viewModelLdBlockScam.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldBlockForeignNumber
                        viewModelLdBlockForeignNumber = viewModel.ldBlockForeignNumber;
                    }
                    updateLiveDataRegistration(3, viewModelLdBlockForeignNumber);


                    if (viewModelLdBlockForeignNumber != null) {
                        // read viewModel.ldBlockForeignNumber.getValue()
                        viewModelLdBlockForeignNumberGetValue = viewModelLdBlockForeignNumber.getValue();
                    }
            }
            // Same steps for slot 4 under mask 0x310.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldAutoUpdate
                        viewModelLdAutoUpdate = viewModel.ldAutoUpdate;
                    }
                    updateLiveDataRegistration(4, viewModelLdAutoUpdate);


                    if (viewModelLdAutoUpdate != null) {
                        // read viewModel.ldAutoUpdate.getValue()
                        viewModelLdAutoUpdateGetValue = viewModelLdAutoUpdate.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldBlockOutContact
                        viewModelLdBlockOutContact = viewModel.ldBlockOutContact;
                    }
                    updateLiveDataRegistration(5, viewModelLdBlockOutContact);


                    if (viewModelLdBlockOutContact != null) {
                        // read viewModel.ldBlockOutContact.getValue()
                        viewModelLdBlockOutContactGetValue = viewModelLdBlockOutContact.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldBlockAdvertising
                        viewModelLdBlockAdvertising = viewModel.ldBlockAdvertising;
                    }
                    updateLiveDataRegistration(6, viewModelLdBlockAdvertising);


                    if (viewModelLdBlockAdvertising != null) {
                        // read viewModel.ldBlockAdvertising.getValue()
                        viewModelLdBlockAdvertisingGetValue = viewModelLdBlockAdvertising.getValue();
                    }
            }
            // Same steps for slot 7 under mask 0x380.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldAds
                        viewModelLdAds = viewModel.ldAds;
                    }
                    updateLiveDataRegistration(7, viewModelLdAds);


                    if (viewModelLdAds != null) {
                        // read viewModel.ldAds.getValue()
                        viewModelLdAdsGetValue = viewModelLdAds.getValue();
                    }
            }
        }
        // The second stage writes each switch only when its own mask is hit. Example: ldAds
        // changes, so onFieldChange(7) sets 0x80. Here 0x380 & 0x80 is non-zero and switchAds gets
        // the new value, while 0x301 & 0x80 = 0 leaves switchAdvanceSpam alone.
        if ((dirtyFlags & 0x380L) != 0) {

            // safeUnbox maps a null Boolean to false. CompoundButtonBindingAdapter.setChecked
            // calls setChecked only when the state differs, so an unchanged value does not fire
            // the switch's change listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAds, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdAdsGetValue));
        }
        if ((dirtyFlags & 0x301L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAdvanceSpam, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdAdvanceSpamGetValue));
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // switchAdvertising follows ldBlockAdvertising (slot 6).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAdvertising, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdBlockAdvertisingGetValue));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchAutoUpdate, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdAutoUpdateGetValue));
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // switchExtension follows ldExtendedSpam (slot 1). Switch and field names differ here,
            // so check the mask rather than the name when changing a pairing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchExtension, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdExtendedSpamGetValue));
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchForeignNumber, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdBlockForeignNumberGetValue));
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // switchNotContact follows ldBlockOutContact (slot 5).
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchNotContact, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdBlockOutContactGetValue));
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // switchScam follows ldBlockScam (slot 2). It is the last of the eight independent
            // writes, and their order does not matter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchScam, androidx.databinding.ViewDataBinding.safeUnbox(viewModelLdBlockScamGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldAdvanceSpam
        flag 1 (0x2L): viewModel.ldExtendedSpam
        flag 2 (0x4L): viewModel.ldBlockScam
        flag 3 (0x8L): viewModel.ldBlockForeignNumber
        flag 4 (0x10L): viewModel.ldAutoUpdate
        flag 5 (0x20L): viewModel.ldBlockOutContact
        flag 6 (0x40L): viewModel.ldBlockAdvertising
        flag 7 (0x80L): viewModel.ldAds
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
