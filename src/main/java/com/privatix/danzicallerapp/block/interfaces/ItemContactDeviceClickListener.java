/*
 * Click and delete callbacks for ContactDevice items, each defaulting to an empty body.
 */
package com.privatix.danzicallerapp.block.interfaces;

import com.privatix.danzicallerapp.block.models.ContactDevice;

public interface ItemContactDeviceClickListener {
    default void onItemContactDeviceClick(ContactDevice contactDevice){

    }
    default void deleteContact(ContactDevice contactDevice){}
}
