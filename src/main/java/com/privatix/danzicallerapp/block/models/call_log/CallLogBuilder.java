/*
 * Fluent contract for assembling a CallLogDetail: each setter returns the builder so calls chain,
 * and build produces the result.
 */
package com.privatix.danzicallerapp.block.models.call_log;

import com.privatix.danzicallerapp.block.models.contact.Contact;

public interface CallLogBuilder {
    CallLogBuilder typeCallLog(int typeCall);

    CallLogBuilder date(long date);

    CallLogBuilder duration(long duration);

    CallLogBuilder group(String group);

    CallLogBuilder setContact(Contact contact);

    CallLogDetail build();
}
