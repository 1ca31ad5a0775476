/*
 * Callback handed the contact information built for one phone number.
 */
package com.privatix.danzicallerapp.block.common.manager;

import com.privatix.danzicallerapp.block.models.contact.Contact;

public interface GetInfoContactCallback {
    void getInfo(Contact contact);
}
