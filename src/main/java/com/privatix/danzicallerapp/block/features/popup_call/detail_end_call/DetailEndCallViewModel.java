/*
 * Looks up what is known about one number and drops a number's block entries, each time as an Rx
 * subscription added to the base class's composite disposable. Every result lands in a LiveData
 * field that the screen observes. The methods are independent and may run in any order. Each call
 * adds one more subscription, so calling a method twice posts two results to the same field.
 */
package com.privatix.danzicallerapp.block.features.popup_call.detail_end_call;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManager;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.data.ContactBlockRepository;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepository;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepositoryImp;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.ContactZip;
import com.privatix.danzicallerapp.block.models.call_log.CallLogDetail;

/**
 * Holds the call shown on the call-detail screen and what is known about its number.
 */
public class DetailEndCallViewModel extends BaseViewModel {
    public MutableLiveData<CallLogDetail> callLogLiveData = new MutableLiveData<>();
    public MutableLiveData<ContactZip> contactLiveData = new MutableLiveData<>();
    public MutableLiveData<String> textName = new MutableLiveData<>();
    public MutableLiveData<ContactDevice> contactDeviceLiveData = new MutableLiveData<>();
    /**
     * True only when at least one entry was deleted; a deletion count of zero and a failure both
     * post false.
     */
    public MutableLiveData<Boolean> unblockContactFinish = new MutableLiveData<>();

    private final PhoneNumberManager phoneNumberManager;
    private final ContactBlockRepository contactBlockRepository;
    private final ContactDeviceRepository contactDeviceRepository;

    /**
     * The three collaborators are built from the given context, so the view model needs no setters
     * before use.
     */
    public DetailEndCallViewModel(Context context) {
        super(context);
        phoneNumberManager = new PhoneNumberManagerImp(context);
        contactBlockRepository = new ContactBlockRepositoryImp(context);
        contactDeviceRepository = new ContactDeviceRepositoryImp(context);
    }

    /**
     * Posts the device contact, block and spam entries of the number; a failed lookup posts null,
     * which closes the screen.
     */
    public void getContactByPhone(String phone) {
        // The ContactZip replaces contactLiveData as a whole, so observers redraw from the newest
        // lookup.
        getCompositeDisposable().add(phoneNumberManager.getContactByPhone(phone)
                .subscribe(contactZip -> contactLiveData.setValue(contactZip),
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            contactLiveData.setValue(null);
                        }));
    }

    /**
     * Posts the device contact with this id to contactDeviceLiveData; a later success replaces the
     * earlier value.
     */
    public void getContactDevice(long id) {
        // Errors are only logged, so the list keeps the numbers it shows.
        getCompositeDisposable().add(contactDeviceRepository.getContactDeviceByID(id)
                .subscribe(contactDevice -> contactDeviceLiveData.setValue(contactDevice),
                        throwable -> Logger.log(throwable.getMessage())));
    }

    /**
     * Deletes every block-list entry of the number.
     */
    public void unblockContact(String phone) {
        // The count becomes a Boolean: 3 entries deleted posts true, 0 posts false. An observer
        // therefore cannot tell "nothing was blocked" from "deletion failed".
        getCompositeDisposable().add(contactBlockRepository.deleteContactBlocksByPhone(phone)
                .subscribe(deleted -> unblockContactFinish.setValue(deleted > 0),
                        throwable -> {
                            Logger.log(throwable.getMessage());
                            unblockContactFinish.setValue(false);
                        }));
    }
}
