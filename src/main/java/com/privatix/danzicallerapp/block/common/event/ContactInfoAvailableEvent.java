package com.privatix.danzicallerapp.block.common.event;

import com.privatix.danzicallerapp.block.models.ContactZip;

/**
 * Posted sticky when the lookups for a call's number are known; object is the ContactZip.
 */
public class ContactInfoAvailableEvent {
    public Object object;

    public ContactInfoAvailableEvent(ContactZip contactZip) {
        this.object = contactZip;
    }
}
