/*
 * Click callbacks for ContactBlock items; both methods default to doing nothing, so implementers
 * override only what they need.
 */
package com.privatix.danzicallerapp.block.interfaces;

import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

public interface ItemContactBlockClickListener {
    default void onItemContactBlockClick(ContactBlock contactBlock){

    }
    default void unBlockContact(ContactBlock contactBlock){}
}
