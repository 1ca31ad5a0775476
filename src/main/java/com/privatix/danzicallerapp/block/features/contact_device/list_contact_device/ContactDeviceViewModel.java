/*
 * Holds the contact list and the contact-access flag for the list screen, and loads and deletes
 * contacts through a repository. checkContactAccessible publishes whether the contact permission
 * group is granted. getAllDeviceContacts posts each list the repository emits to listContactDevice
 * and only logs failures.
 */
package com.privatix.danzicallerapp.block.features.contact_device.list_contact_device;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.privatix.danzicallerapp.block.base.BaseViewModel;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.utils.Logger;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepository;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepositoryImp;
import com.privatix.danzicallerapp.block.models.ContactDevice;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class ContactDeviceViewModel extends BaseViewModel {
    /**
     * Set with setValue, which LiveData allows only on the main thread, so the repository's stream
     * must deliver there.
     */
    public MutableLiveData<List<ContactDevice>> listContactDevice = new MutableLiveData<>();
    public MutableLiveData<Boolean> isContactAccessible = new MutableLiveData<>();
    private ContactDeviceRepository repository;


    public ContactDeviceViewModel(Context context) {
        super(context);
        repository = new ContactDeviceRepositoryImp(context);
    }

    public void checkContactAccessible() {
        boolean isPermissionGranted = Utils.arePermissionsGranted(context.get(), Constants.PERMISSION_GROUP_CONTACT);
        // setValue notifies observers even when the value is unchanged, so every check that finds
        // access granted triggers another load.
        isContactAccessible.setValue(isPermissionGranted);
    }

    public void deleteContact(String phoneNumber) {
        // The repository's delete takes an array of id strings, so the single id found for the
        // number is wrapped in one.
        String[] idWithWhereStr = {String.valueOf(repository.getIDContactDevice(phoneNumber))};
        repository.deleteContact(idWithWhereStr);
    }


    public void getAllDeviceContacts() {
        // Each emission replaces the whole list. On error only the message is logged and the list
        // keeps its previous value. The subscription goes into the composite disposable from
        // getCompositeDisposable.
        Disposable disposable = repository.getDeviceContacts().subscribe(contactDevices -> {
            listContactDevice.setValue(contactDevices);
        }, throwable -> {
            Logger.log(throwable.getMessage());
        });
        getCompositeDisposable().add(disposable);
    }
}
