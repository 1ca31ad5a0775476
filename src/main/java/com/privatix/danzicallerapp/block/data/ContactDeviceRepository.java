package com.privatix.danzicallerapp.block.data;

import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.network.api.response.MessageResponse;

import io.reactivex.Observable;

import java.util.List;

/**
 * Device contacts, plus their upload to the backend. Observables deliver on the main thread.
 */
public interface ContactDeviceRepository {
    void updateContact(String phone, String name);

    /**
     * json is a JSON array of ContactRequest.
     */
    Observable<MessageResponse> uploadContact(String token, String json);

    Observable<ContactDevice> getContactDeviceByID(long id);

    /**
     * The contact id of the number, or -1.
     */
    long getIDContactDevice(String phone);

    void deleteContact(String[] args);

    Observable<List<ContactDevice>> getDeviceContacts();
}
