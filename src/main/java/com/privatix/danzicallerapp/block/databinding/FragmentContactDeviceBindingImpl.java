/*
 * Binds the contact device fragment layout to a ContactDeviceViewModel by setting view visibility
 * from two LiveData values: the contact device list and whether contacts are accessible. The
 * recycler view shows only when access is granted and the list has items. The empty text follows
 * the list size alone, while the add button, refresh icon and no-permission text follow access
 * alone. setViewModel, invalidateAll and the LiveData callbacks in onFieldChange set bits in
 * mDirtyFlags. executeBindings takes and clears those bits under the lock, then applies only the
 * setters whose masks match.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.privatix.danzicallerapp.block.BR;

public class FragmentContactDeviceBindingImpl extends FragmentContactDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because every view in this layout is found by its binding tag: there are
        // no included layouts and no views found only by id.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Dirty bits: 0x1 listContactDevice LiveData, 0x2 isContactAccessible LiveData, 0x4 viewModel,
     * 0x8 everything. Masks used later: 0xd for the list (0x1, 0x4, 0x8), 0xe for access (0x2,
     * 0x4, 0x8), and 0xf for any change. Bits 0x10 and up live only in the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentContactDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentContactDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 5 come from the array filled by mapBindings. The 2 is the number of LiveData
        // fields handled by onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find each view.
        this.floatingActionButton.setTag(null);
        this.imgRefresh.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvContactDevice.setTag(null);
        this.textEmpty.setTag(null);
        this.textNoPermission.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside every mask tested in executeBindings, so assigning it replaces
                // any other bits with no loss.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There are no included layouts, so only this binding's bits count.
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
        // Only the viewModel variable is handled. Other ids return false.
        if (BR.viewModel == variableId) {
            setViewModel((com.privatix.danzicallerapp.block.features.contact_device.list_contact_device.ContactDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.privatix.danzicallerapp.block.features.contact_device.list_contact_device.ContactDeviceViewModel ViewModel) {
        // A null model is accepted: both LiveData values then read as null, which gives an empty
        // list and no access.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the device list and 1 is the access flag, matching the ids passed to
        // updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelListContactDevice((androidx.lifecycle.MutableLiveData<java.util.List<com.privatix.danzicallerapp.block.models.ContactDevice>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsContactAccessible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelListContactDevice(androidx.lifecycle.MutableLiveData<java.util.List<com.privatix.danzicallerapp.block.models.ContactDevice>> ViewModelListContactDevice, int fieldId) {
        // Only BR._all, the value itself, sets a bit; other ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 lies in masks 0xe and 0xf. A new access value therefore redoes the button, refresh icon,
     * no-permission text and recycler view, but not the empty text.
     */
    private boolean onChangeViewModelIsContactAccessible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsContactAccessible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the bits under the lock, so changes made during binding set bits for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.privatix.danzicallerapp.block.features.contact_device.list_contact_device.ContactDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsContactAccessible = null;
        java.lang.Boolean viewModelIsContactAccessibleValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsContactAccessible = false;
        boolean notViewModelIsContactAccessible = false;
        int viewModelIsContactAccessibleViewVISIBLEViewGONE = 0;
        int viewModelIsContactAccessibleViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.privatix.danzicallerapp.block.models.ContactDevice>> viewModelListContactDevice = null;
        java.util.List<com.privatix.danzicallerapp.block.models.ContactDevice> viewModelListContactDeviceValue = null;
        int viewModelListContactDeviceValueSize = 0;
        boolean viewModelListContactDeviceValueSizeInt0 = false;
        int viewModelListContactDeviceValueSizeInt0ViewVISIBLEViewGONE = 0;
        boolean notViewModelIsContactAccessibleOrListEmpty = false;
        int notViewModelIsContactAccessibleOrListEmptyViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0xfL) != 0) {

            // The list is read here only when the list, the model or everything changed.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.listContactDevice
                    viewModelListContactDevice = viewModel.listContactDevice;
                }
                // Moves the observer for local field 0 to the current LiveData; a null LiveData
                // stops the old one being watched.
                updateLiveDataRegistration(0, viewModelListContactDevice);


                if (viewModelListContactDevice != null) {
                    // read viewModel.listContactDevice.getValue()
                    viewModelListContactDeviceValue = viewModelListContactDevice.getValue();
                }


                if (viewModelListContactDeviceValue != null) {
                    // read viewModel.listContactDevice.getValue().size()
                    viewModelListContactDeviceValueSize = viewModelListContactDeviceValue.size();
                }


                // read viewModel.listContactDevice.getValue().size() == 0
                viewModelListContactDeviceValueSizeInt0 = (viewModelListContactDeviceValueSize) == (0);
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelListContactDeviceValueSizeInt0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read viewModel.listContactDevice.getValue().size() == 0 ? View.VISIBLE : View.GONE
                viewModelListContactDeviceValueSizeInt0ViewVISIBLEViewGONE = ((viewModelListContactDeviceValueSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // Access is read for any dirty bit, because the recycler view's visibility, set on
                // every change, needs it.
                if (viewModel != null) {
                    // read viewModel.isContactAccessible
                    viewModelIsContactAccessible = viewModel.isContactAccessible;
                }
                updateLiveDataRegistration(1, viewModelIsContactAccessible);


                if (viewModelIsContactAccessible != null) {
                    // read viewModel.isContactAccessible.getValue()
                    viewModelIsContactAccessibleValue = viewModelIsContactAccessible.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContactAccessible)
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsContactAccessible = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsContactAccessibleValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsContactAccessible) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }
            // safeUnbox turns a null Boolean into false. Example: access true makes the button
            // VISIBLE and hides the refresh icon and no-permission text; false or null gives the
            // reverse.
            if((dirtyFlags & 0xeL) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContactAccessible) ? View.VISIBLE : View.GONE
                viewModelIsContactAccessibleViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsContactAccessible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContactAccessible) ? View.GONE : View.VISIBLE
                viewModelIsContactAccessibleViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsContactAccessible) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContactAccessible))
                notViewModelIsContactAccessible = !(androidxDatabindingViewDataBindingSafeUnboxViewModelIsContactAccessible);
            // Records denied access as 0x800 and granted access as 0x400; the next block tests
            // only 0x400.
            if((dirtyFlags & 0xfL) != 0) {
                if(notViewModelIsContactAccessible) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // while contacts are accessible the list is needed for the recycler view, even if only the accessibility changed
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.listContactDevice
                    viewModelListContactDevice = viewModel.listContactDevice;
                }
                updateLiveDataRegistration(0, viewModelListContactDevice);


                if (viewModelListContactDevice != null) {
                    // read viewModel.listContactDevice.getValue()
                    viewModelListContactDeviceValue = viewModelListContactDevice.getValue();
                }


                if (viewModelListContactDeviceValue != null) {
                    // read viewModel.listContactDevice.getValue().size()
                    viewModelListContactDeviceValueSize = viewModelListContactDeviceValue.size();
                }


                // read viewModel.listContactDevice.getValue().size() == 0
                viewModelListContactDeviceValueSizeInt0 = (viewModelListContactDeviceValueSize) == (0);
            if((dirtyFlags & 0xdL) != 0) {
                if(viewModelListContactDeviceValueSizeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // Worked case: only the access value changed, to true, and the list has 4 items. The 0xd
        // block is skipped and the 0x400 block reads size 4, so the condition is false || false
        // and the recycler view becomes VISIBLE. Had access changed to false, the list would not
        // be read and the recycler view would be GONE.
        if ((dirtyFlags & 0xfL) != 0) {

                // read !(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isContactAccessible)) || viewModel.listContactDevice.getValue().size() == 0
                notViewModelIsContactAccessibleOrListEmpty = notViewModelIsContactAccessible || viewModelListContactDeviceValueSizeInt0;
            if((dirtyFlags & 0xfL) != 0) {
                if(notViewModelIsContactAccessibleOrListEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                notViewModelIsContactAccessibleOrListEmptyViewGONEViewVISIBLE = ((notViewModelIsContactAccessibleOrListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The recycler view depends on both values, so it is set on any change.
        if ((dirtyFlags & 0xfL) != 0) {

            this.rvContactDevice.setVisibility(notViewModelIsContactAccessibleOrListEmptyViewGONEViewVISIBLE);
        }
        // The button, refresh icon and no-permission text depend only on access, so a list-only
        // change (0x1) skips them.
        if ((dirtyFlags & 0xeL) != 0) {

            this.floatingActionButton.setVisibility(viewModelIsContactAccessibleViewVISIBLEViewGONE);
            this.imgRefresh.setVisibility(viewModelIsContactAccessibleViewGONEViewVISIBLE);
            this.textNoPermission.setVisibility(viewModelIsContactAccessibleViewGONEViewVISIBLE);
        }
        // textEmpty follows only the list, so an access-only change (0x2) leaves it untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            this.textEmpty.setVisibility(viewModelListContactDeviceValueSizeInt0ViewVISIBLEViewGONE);
        }
    }
}
