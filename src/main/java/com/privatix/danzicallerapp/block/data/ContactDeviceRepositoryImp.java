/*
 * Fronts the device-contacts provider and the contact-upload API. Methods that return an
 * Observable are wrapped with onMain, so the provider read or request runs on io and results reach
 * the main thread. updateContact, getIDContactDevice and deleteContact call the provider directly
 * on the caller's thread.
 */
package com.privatix.danzicallerapp.block.data;

import android.content.Context;

import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.local.content_provider.ContactProvider;
import com.privatix.danzicallerapp.block.models.local.content_provider.ContactProviderImp;
import com.privatix.danzicallerapp.block.models.network.api.ICallerApi;
import com.privatix.danzicallerapp.block.models.network.api.ICallerService;
import com.privatix.danzicallerapp.block.models.network.api.response.MessageResponse;

import io.reactivex.Observable;

import java.util.List;

public class ContactDeviceRepositoryImp implements ContactDeviceRepository {
    private final ContactProvider contactProvider;
    private final ICallerApi callerApi;

    public ContactDeviceRepositoryImp(Context context) {
        contactProvider = new ContactProviderImp(context);
        callerApi = ICallerService.getRetrofit(context, ICallerApi.class);
    }

    @Override
    public void updateContact(String phone, String name) {
        contactProvider.updateContact(phone, name);
    }

    @Override
    public Observable<MessageResponse> uploadContact(String token, String json) {
        // json is sent as given; this method neither parses nor checks it.
        return Repositories.onMain(callerApi.uploadContact(token, json));
    }

    @Override
    public Observable<ContactDevice> getContactDeviceByID(long id) {
        return Repositories.onMain(contactProvider.getContactDeviceByID(id));
    }

    @Override
    public long getIDContactDevice(String phone) {
        // Synchronous: the provider query runs on the calling thread, unlike the Observable
        // methods.
        return contactProvider.getIDContactDevice(phone);
    }

    @Override
    public void deleteContact(String[] args) {
        contactProvider.deleteContact(args);
    }

    @Override
    public Observable<List<ContactDevice>> getDeviceContacts() {
        return Repositories.onMain(contactProvider.getDeviceContacts());
    }
}
