package com.privatix.danzicallerapp.block.models.local.content_provider;

import com.privatix.danzicallerapp.block.models.ContactDevice;

import io.reactivex.Observable;

import java.util.List;

/**
 * Source of device contacts. The Observables run their query on the subscribing thread.
 */
public interface ContactProvider {
    void deleteContact(String[] args);

    Observable<List<ContactDevice>> getContactDevice(String phone);

    Observable<ContactDevice> getContactDeviceByID(long id);

    Observable<ContactDevice> getContactDeviceByPhone(String phone);

    ContactDevice getContactDeviceByPhoneNumber(String phone);

    Observable<List<ContactDevice>> getDeviceContacts();

    long getIDContactDevice(String number);

    Observable<List<ContactDevice>> searchContactDevice(String textSearch);

    void updateContact(String affectedContactPhone, String newName);
}
