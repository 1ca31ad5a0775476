/*
 * Pushes the current CountryCode into the item_language row's views and forwards clicks on the
 * language text to the listener. Each setter records a bit in mDirtyFlags under the instance lock
 * and calls requestRebind. executeBindings later takes and clears those bits in one locked step
 * and updates only the views covered by the set bits. The click path reads mListener and mData
 * when the click happens, so changing the listener needs no view update. Construction ends with
 * invalidateAll, which schedules a first full pass that also attaches the click callback.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;

public class ItemLanguageBindingImpl extends ItemLanguageBinding implements com.privatix.danzicallerapp.block.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps textNumber's id to slot 3 of the bindings array, so it is found by id; no
        // expression in executeBindings writes to this view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.textNumber, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemLanguageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree into a four-slot array, which the casts below
        // read as follows: 0 is the root ConstraintLayout, 1 is txtLanguage, 2 is imgCheckLanguage
        // and 3 is textNumber.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemLanguageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // The tags used to locate these views during mapping are cleared once the references are
        // held.
        this.imgCheckLanguage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtLanguage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.privatix.danzicallerapp.block.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: every block in
                // executeBindings tests a mask that includes 0x4.
                mDirtyFlags = 0x4L;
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
     * Returns false for variable ids this layout does not declare. A value of the wrong type for
     * listener or data fails with ClassCastException at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((com.privatix.danzicallerapp.block.interfaces.ItemLanguageClickListener) variable);
        }
        else if (BR.data == variableId) {
            setData((com.th.applanguage.model.CountryCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListener(@Nullable com.privatix.danzicallerapp.block.interfaces.ItemLanguageClickListener Listener) {
        this.mListener = Listener;
        synchronized(this) {
            // Bit 0x1 lies outside every mask tested in executeBindings, so setting only the
            // listener rebinds no view; the click handler picks up the new listener when it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    public void setData(@Nullable com.th.applanguage.model.CountryCode Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls inside mask 0x6, so the next pass recomputes the check icon's
            // visibility and the label text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the same lock means that bits set by a
            // setter racing this pass survive for the following pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataVisibilityImages = 0;
        com.privatix.danzicallerapp.block.interfaces.ItemLanguageClickListener listener = mListener;
        com.th.applanguage.model.CountryCode data = mData;
        java.lang.String dataLanguageCountry = null;
        java.lang.String dataCountry = null;
        boolean dataSelected = false;
        java.lang.String dataLanguage = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // With null data the strings stay null and selected stays false, so the icon is
                // hidden and the label is formatted from two null arguments.
                if (data != null) {
                    // read data.language
                    dataLanguage = data.language;
                    // read data.selected
                    dataSelected = data.isSelected();
                    // read data.country
                    dataCountry = data.country;
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(dataSelected) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read data.selected ? VISIBLE : GONE
                dataVisibilityImages = ((dataSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // read txtLanguage.getResources().getString(R.string.language, data.language, data.country)
                dataLanguageCountry = txtLanguage.getResources().getString(R.string.language, dataLanguage, dataCountry);
        }
        // Example: after only setData, dirtyFlags is 0x2, so this block runs and the 0x4 block
        // below is skipped, leaving the already attached click callback in place.
        if ((dirtyFlags & 0x6L) != 0) {

            this.imgCheckLanguage.setVisibility(dataVisibilityImages);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtLanguage, dataLanguageCountry);
        }
        // Only a full invalidation (0x4) attaches the click callback, as happens on the first pass
        // after construction.
        if ((dirtyFlags & 0x4L) != 0) {

            this.txtLanguage.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener
        com.privatix.danzicallerapp.block.interfaces.ItemLanguageClickListener listener = mListener;
        // data
        com.th.applanguage.model.CountryCode data = mData;
        // listener != null
        boolean listenerJavaLangObjectNull = false;



        // A null listener turns the click into a no-op, while a null data value is still handed to
        // a non-null listener.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {


            listener.onLanguageClick(data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listener
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.selected ? VISIBLE : GONE
        flag 4 (0x10L): data.selected ? VISIBLE : GONE
    flag mapping end*/
}
