package com.privatix.danzicallerapp.block.common.event;

import com.privatix.danzicallerapp.block.models.ContactZip;

/**
 * Posted sticky when the lookups for a call's number are known.
 */
public class ContactInfoAvailableEvent {
    public ContactZip contactZip;

    public ContactInfoAvailableEvent(ContactZip contactZip) {
        this.contactZip = contactZip;
    }
}
