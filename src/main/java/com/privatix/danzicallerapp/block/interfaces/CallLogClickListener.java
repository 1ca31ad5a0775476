/*
 * Callback interface for call-log rows; every method has an empty default body, so an implementer
 * overrides only the actions it handles.
 */
package com.privatix.danzicallerapp.block.interfaces;

import com.privatix.danzicallerapp.block.models.CallLog;

public interface CallLogClickListener {
    default void onItemCallLogClick(CallLog callLog){

    }
    default void callPhone(String phone){}
    default void blockContact(CallLog callLog){}
    default void unblockContact(CallLog callLog, String name){}
}
