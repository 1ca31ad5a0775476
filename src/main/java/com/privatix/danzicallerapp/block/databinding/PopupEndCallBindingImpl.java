/*
 * Keeps an end-of-call popup, made of five alternative sub-layouts and an ad view, in step with an
 * EndCallViewModel. Each of the model's eight LiveData fields owns one bit of mDirtyFlags. The
 * model itself owns bit 0x100 and a full refresh owns bit 0x200. onFieldChange and setViewModel
 * set bits, and requestRebind later leads to executeBindings, which takes and clears the bits,
 * re-reads only the marked LiveData values and pushes them through static setters on
 * BaseEndCallPopup and the layout classes. The report-name text also flows backwards: edits in
 * that layout go through an InverseBindingListener into ldNameReport, which then sets bit 0x4 and
 * is written back out. The flag bits are read and written only under the instance lock.
 */
package com.privatix.danzicallerapp.block.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.BR;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallViewModel;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.BaseEndCallPopup;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallAskspamLayout;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallAskwhoLayout;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallRecheckLayout;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallReportNameLayout;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.layout.EndCallStandardLayout;
import com.privatix.danzicallerapp.block.models.contact.Contact;
import com.google.android.gms.ads.admanager.AdManagerAdView;

public class PopupEndCallBindingImpl extends PopupEndCallBinding  {

    /**
     * No layouts are included, so mapBindings only has to resolve tagged views and the ids listed
     * in sViewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ad view is found by its id and placed in slot 6 of the bindings array; slots 0 to 5
        // come from tagged views and are cast in the private constructor.
        sViewsWithIds.put(R.id.adView, 6);
    }
    // listeners
    private InverseBindingListener layoutEndCallReportNamenameReportAttrChanged = new InverseBindingListener() {
        // Runs when the report-name layout signals a text change: it reads the text back and
        // stores it into viewModel.ldNameReport, doing nothing when the model or that LiveData is
        // null. Because this binding observes ldNameReport, the store sets bit 0x4, and the value
        // is pushed back to the same layout on the next pass.
        @Override
        public void onChange() {
            // Inverse of viewModel.ldNameReport.getValue()
            //         is viewModel.ldNameReport.setValue((java.lang.String) value)
            String nameReportValue = EndCallReportNameLayout.getText(layoutEndCallReportName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ldNameReport
            MutableLiveData<String> viewModelLdNameReport = null;
            // viewModel.ldNameReport != null
            boolean viewModelLdNameReportJavaLangObjectNull = false;
            // viewModel
            EndCallViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLdNameReport = viewModel.ldNameReport;

                viewModelLdNameReportJavaLangObjectNull = (viewModelLdNameReport) != (null);
                if (viewModelLdNameReportJavaLangObjectNull) {

                    // setValue writes at once rather than posting; LiveData requires it to be
                    // called on the main thread.
                    viewModelLdNameReport.setValue(((java.lang.String) (nameReportValue)));
                }
            }
        }
    };

    /**
     * The array has seven slots: indices 0 to 5 for tagged views and 6 for the ad view.
     */
    public PopupEndCallBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PopupEndCallBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of observed local fields, matching ids 0 to 7 in onFieldChange and
        // updateLiveDataRegistration. Slot 0 is the root LinearLayoutCompat and slots 1 to 5 are
        // the five popup variants.
        super(bindingComponent, root, 8
            , (AdManagerAdView) bindings[6]
            , (EndCallAskspamLayout) bindings[4]
            , (EndCallAskwhoLayout) bindings[2]
            , (EndCallRecheckLayout) bindings[3]
            , (EndCallReportNameLayout) bindings[5]
            , (EndCallStandardLayout) bindings[1]
            , (LinearLayoutCompat) bindings[0]
            );
        // Clears the binding tags that mapBindings used to find these views, now that each view is
        // held in a field.
        this.layoutEndCallAskspam.setTag(null);
        this.layoutEndCallAskwho.setTag(null);
        this.layoutEndCallRecheck.setTag(null);
        this.layoutEndCallReportName.setTag(null);
        this.layoutEndCallStandard.setTag(null);
        this.layoutRoot.setTag(null);
        // Associates this binding with the root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first full pass, which fills every view and installs the report-name
        // listener.
        invalidateAll();
    }

    /**
     * Sets only bit 0x200, yet every field mask tested in executeBindings contains 0x300, so this
     * one bit makes the next pass re-read all eight LiveData fields. 0x200 alone also installs the
     * report-name listener. Plain assignment drops any pending bits, which the full pass covers
     * anyway.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * True while any bit remains set, that is, from the moment a change is recorded until
     * executeBindings clears the flags.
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
     * Accepts only BR.viewModel; any other id returns false and changes nothing, so the caller can
     * tell it was not handled. Passing an object of another type with that id throws
     * ClassCastException in the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EndCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before raising bit 0x100. Every field block in executeBindings tests 0x100,
     * so the next pass moves all eight LiveData registrations to the new model's fields and
     * re-reads them. A null model also sets the bit, and that pass then writes null strings, 0 and
     * false.
     */
    public void setViewModel(@Nullable EndCallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData fires; localFieldId is the number passed to
     * updateLiveDataRegistration for that field, and each case sets that field's bit. Returning
     * true asks the base class to schedule a rebind, while an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLdCountAnswer((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelLdDisplayName((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLdNameReport((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelLdIsContactDevice((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelLdCallLogDetail((MutableLiveData<Contact>) object, fieldId);
            case 5 :
                return onChangeViewModelLdIsContactBlock((MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelLdWarnType((MutableLiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeViewModelLdTime((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 maps to bit 0x1; the seven handlers below follow the same pattern with bits
     * 0x2 through 0x80.
     */
    private boolean onChangeViewModelLdCountAnswer(MutableLiveData<java.lang.Integer> ViewModelLdCountAnswer, int fieldId) {
        // Only BR._all, meaning the whole LiveData value changed, marks the bit. Any other id
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLdDisplayName(MutableLiveData<java.lang.String> ViewModelLdDisplayName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLdNameReport(MutableLiveData<java.lang.String> ViewModelLdNameReport, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLdIsContactDevice(MutableLiveData<java.lang.Boolean> ViewModelLdIsContactDevice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 stands for the whole Contact, so replacing it re-sends the phone number to all five
     * layouts.
     */
    private boolean onChangeViewModelLdCallLogDetail(MutableLiveData<Contact> ViewModelLdCallLogDetail, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLdIsContactBlock(MutableLiveData<java.lang.Boolean> ViewModelLdIsContactBlock, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLdWarnType(MutableLiveData<java.lang.Integer> ViewModelLdWarnType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLdTime(MutableLiveData<java.lang.String> ViewModelLdTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a change that arrives while views are being
     * updated sets a fresh bit and causes another pass instead of being lost. Each marked LiveData
     * is then read with null checks, boxed values go through safeUnbox (null becomes 0 or false),
     * and only the setters whose masks match are called. Example: ldTime fires, onFieldChange sets
     * 0x80, and 0x80 & 0x380 is non-zero, so ldTime is read and four layouts get the new time;
     * 0x80 & 0x310 is zero, so the phone-number setters are skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelLdCountAnswerGet = null;
        java.lang.String viewModelLdDisplayNameGet = null;
        MutableLiveData<java.lang.Integer> viewModelLdCountAnswer = null;
        MutableLiveData<Contact> viewModelLdCallLogDetail = null;
        MutableLiveData<java.lang.String> viewModelLdNameReport = null;
        java.lang.String viewModelLdNameReportGet = null;
        java.lang.String viewModelLdCallLogDetailGetPhoneNumber = null;
        MutableLiveData<java.lang.Boolean> viewModelLdIsContactBlock = null;
        MutableLiveData<java.lang.String> viewModelLdDisplayName = null;
        java.lang.Boolean viewModelLdIsContactBlockGet = null;
        MutableLiveData<java.lang.Boolean> viewModelLdIsContactDevice = null;
        MutableLiveData<java.lang.Integer> viewModelLdWarnType = null;
        Contact viewModelLdCallLogDetailGet = null;
        EndCallViewModel viewModel = mViewModel;
        MutableLiveData<java.lang.String> viewModelLdTime = null;
        java.lang.Boolean viewModelLdIsContactDeviceGet = null;
        java.lang.String viewModelLdTimeGet = null;
        java.lang.Integer viewModelLdWarnTypeGet = null;
        int countAnswer = 0;
        java.lang.String displayName = null;
        java.lang.String time = null;
        java.lang.String phoneNumber = null;
        java.lang.String nameReport = null;
        boolean isContactBlock = false;
        boolean isContactDevice = false;
        int warnType = 0;

        // 0x3ff covers all ten bits; if none is set, no LiveData is read.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each block re-registers its LiveData before reading it, so after a model change the
            // binding observes the new model's field under the same id in place of the old one.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null model the LiveData stays null, and registering null removes any
                    // observer held under that id.
                    if (viewModel != null) {
                        // read viewModel.ldCountAnswer
                        viewModelLdCountAnswer = viewModel.ldCountAnswer;
                    }
                    updateLiveDataRegistration(0, viewModelLdCountAnswer);

                    if (viewModelLdCountAnswer != null) {
                        // read viewModel.ldCountAnswer.getValue()
                        viewModelLdCountAnswerGet = viewModelLdCountAnswer.getValue();
                    }


                    // read safeUnbox(viewModel.ldCountAnswer.getValue())
                    countAnswer = ViewDataBinding.safeUnbox(viewModelLdCountAnswerGet);
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldDisplayName
                        viewModelLdDisplayName = viewModel.ldDisplayName;
                    }
                    updateLiveDataRegistration(1, viewModelLdDisplayName);

                    if (viewModelLdDisplayName != null) {
                        // read viewModel.ldDisplayName.getValue()
                        viewModelLdDisplayNameGet = viewModelLdDisplayName.getValue();
                    }

                    displayName = (viewModelLdDisplayNameGet);
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldNameReport
                        viewModelLdNameReport = viewModel.ldNameReport;
                    }
                    updateLiveDataRegistration(2, viewModelLdNameReport);

                    if (viewModelLdNameReport != null) {
                        // read viewModel.ldNameReport.getValue()
                        viewModelLdNameReportGet = viewModelLdNameReport.getValue();
                    }

                    nameReport = (viewModelLdNameReportGet);
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldIsContactDevice
                        viewModelLdIsContactDevice = viewModel.ldIsContactDevice;
                    }
                    updateLiveDataRegistration(3, viewModelLdIsContactDevice);

                    if (viewModelLdIsContactDevice != null) {
                        // read viewModel.ldIsContactDevice.getValue()
                        viewModelLdIsContactDeviceGet = viewModelLdIsContactDevice.getValue();
                    }


                    // read safeUnbox(viewModel.ldIsContactDevice.getValue())
                    isContactDevice = ViewDataBinding.safeUnbox(viewModelLdIsContactDeviceGet);
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldCallLogDetail
                        viewModelLdCallLogDetail = viewModel.ldCallLogDetail;
                    }
                    updateLiveDataRegistration(4, viewModelLdCallLogDetail);

                    if (viewModelLdCallLogDetail != null) {
                        // read viewModel.ldCallLogDetail.getValue()
                        viewModelLdCallLogDetailGet = viewModelLdCallLogDetail.getValue();
                    }

                    // A null Contact leaves phoneNumber null, and that null is what all fifteen
                    // phone setters receive.
                    if (viewModelLdCallLogDetailGet != null) {
                        // read viewModel.ldCallLogDetail.getValue().getPhoneNumber()
                        viewModelLdCallLogDetailGetPhoneNumber = viewModelLdCallLogDetailGet.getPhoneNumber();
                    }
                    phoneNumber = (viewModelLdCallLogDetailGetPhoneNumber);
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldIsContactBlock
                        viewModelLdIsContactBlock = viewModel.ldIsContactBlock;
                    }
                    updateLiveDataRegistration(5, viewModelLdIsContactBlock);

                    if (viewModelLdIsContactBlock != null) {
                        // read viewModel.ldIsContactBlock.getValue()
                        viewModelLdIsContactBlockGet = viewModelLdIsContactBlock.getValue();
                    }


                    // read safeUnbox(viewModel.ldIsContactBlock.getValue())
                    isContactBlock = ViewDataBinding.safeUnbox(viewModelLdIsContactBlockGet);
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldWarnType
                        viewModelLdWarnType = viewModel.ldWarnType;
                    }
                    updateLiveDataRegistration(6, viewModelLdWarnType);

                    if (viewModelLdWarnType != null) {
                        // read viewModel.ldWarnType.getValue()
                        viewModelLdWarnTypeGet = viewModelLdWarnType.getValue();
                    }


                    // read safeUnbox(viewModel.ldWarnType.getValue())
                    warnType = ViewDataBinding.safeUnbox(viewModelLdWarnTypeGet);
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ldTime
                        viewModelLdTime = viewModel.ldTime;
                    }
                    updateLiveDataRegistration(7, viewModelLdTime);

                    if (viewModelLdTime != null) {
                        // read viewModel.ldTime.getValue()
                        viewModelLdTimeGet = viewModelLdTime.getValue();
                    }

                    time = (viewModelLdTimeGet);
            }
        }
        // The same phoneNumber string is passed to three setters on each of the five layouts.
        if ((dirtyFlags & 0x310L) != 0) {

            BaseEndCallPopup.setTextMobileNetwork(this.layoutEndCallAskspam, phoneNumber);
            BaseEndCallPopup.setTextNational(this.layoutEndCallAskspam, phoneNumber);
            BaseEndCallPopup.setTextPhoneNumber(this.layoutEndCallAskspam, phoneNumber);
            BaseEndCallPopup.setTextMobileNetwork(this.layoutEndCallAskwho, phoneNumber);
            BaseEndCallPopup.setTextNational(this.layoutEndCallAskwho, phoneNumber);
            BaseEndCallPopup.setTextPhoneNumber(this.layoutEndCallAskwho, phoneNumber);
            BaseEndCallPopup.setTextMobileNetwork(this.layoutEndCallRecheck, phoneNumber);
            BaseEndCallPopup.setTextNational(this.layoutEndCallRecheck, phoneNumber);
            BaseEndCallPopup.setTextPhoneNumber(this.layoutEndCallRecheck, phoneNumber);
            BaseEndCallPopup.setTextMobileNetwork(this.layoutEndCallReportName, phoneNumber);
            BaseEndCallPopup.setTextNational(this.layoutEndCallReportName, phoneNumber);
            BaseEndCallPopup.setTextPhoneNumber(this.layoutEndCallReportName, phoneNumber);
            BaseEndCallPopup.setTextMobileNetwork(this.layoutEndCallStandard, phoneNumber);
            BaseEndCallPopup.setTextNational(this.layoutEndCallStandard, phoneNumber);
            BaseEndCallPopup.setTextPhoneNumber(this.layoutEndCallStandard, phoneNumber);
        }
        // The display name goes to all five layouts.
        if ((dirtyFlags & 0x302L) != 0) {

            BaseEndCallPopup.setTextName(this.layoutEndCallAskspam, displayName);
            BaseEndCallPopup.setTextName(this.layoutEndCallAskwho, displayName);
            BaseEndCallPopup.setTextName(this.layoutEndCallRecheck, displayName);
            BaseEndCallPopup.setTextName(this.layoutEndCallReportName, displayName);
            BaseEndCallPopup.setTextName(this.layoutEndCallStandard, displayName);
        }
        // Time goes to four layouts; the report-name layout receives no time here.
        if ((dirtyFlags & 0x380L) != 0) {

            BaseEndCallPopup.setTextTime(this.layoutEndCallAskspam, time);
            BaseEndCallPopup.setTextTime(this.layoutEndCallAskwho, time);
            BaseEndCallPopup.setTextTime(this.layoutEndCallRecheck, time);
            BaseEndCallPopup.setTextTime(this.layoutEndCallStandard, time);
        }
        // warnType is 0 whenever the LiveData or its value is null, because of safeUnbox.
        if ((dirtyFlags & 0x340L) != 0) {

            BaseEndCallPopup.setWarnType(this.layoutEndCallAskspam, warnType);
            BaseEndCallPopup.setWarnType(this.layoutEndCallAskwho, warnType);
            BaseEndCallPopup.setWarnType(this.layoutEndCallRecheck, warnType);
            BaseEndCallPopup.setWarnType(this.layoutEndCallReportName, warnType);
            BaseEndCallPopup.setWarnType(this.layoutEndCallStandard, warnType);
        }
        // The answer count is applied only to the ask-who layout.
        if ((dirtyFlags & 0x301L) != 0) {

            EndCallAskwhoLayout.setTextCountAnswer(this.layoutEndCallAskwho, countAnswer);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // Sends ldNameReport into the layout whose edits feed that same LiveData, completing
            // the two-way link for the report name.
            EndCallReportNameLayout.setText(this.layoutEndCallReportName, nameReport);
        }
        // Only the refresh bit 0x200 installs the listener, so it is set on the first pass and
        // after each invalidateAll, but not on a model change alone.
        if ((dirtyFlags & 0x200L) != 0) {

            EndCallReportNameLayout.setListener(this.layoutEndCallReportName, layoutEndCallReportNamenameReportAttrChanged);
        }
        // The block and device flags reach only the standard layout.
        if ((dirtyFlags & 0x320L) != 0) {

            EndCallStandardLayout.setContactBlock(this.layoutEndCallStandard, isContactBlock);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            EndCallStandardLayout.setContactDevice(this.layoutEndCallStandard, isContactDevice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ldCountAnswer
        flag 1 (0x2L): viewModel.ldDisplayName
        flag 2 (0x4L): viewModel.ldNameReport
        flag 3 (0x8L): viewModel.ldIsContactDevice
        flag 4 (0x10L): viewModel.ldCallLogDetail
        flag 5 (0x20L): viewModel.ldIsContactBlock
        flag 6 (0x40L): viewModel.ldWarnType
        flag 7 (0x80L): viewModel.ldTime
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
