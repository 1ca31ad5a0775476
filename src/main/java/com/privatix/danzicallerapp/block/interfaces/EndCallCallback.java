/*
 * Callback that reports whether ending a call succeeded, together with a ContactZip.
 */
package com.privatix.danzicallerapp.block.interfaces;

import com.privatix.danzicallerapp.block.models.ContactZip;

public interface EndCallCallback {
    void endCall(boolean isSuccess, ContactZip contactZip);
}
