/*
 * Mutable implementation of CallLogBuilder that holds the values set by chained calls and copies
 * them into a new CallLogDetail on build.
 */
package com.privatix.danzicallerapp.block.models.call_log;

import com.privatix.danzicallerapp.block.models.contact.Contact;

public class InfoCallLog implements CallLogBuilder {
    private Contact contact;
    private int typeCallLog;
    private long date, duration;
    private String group;

    @Override
    public CallLogBuilder typeCallLog(int typeCallLog) {
        this.typeCallLog = typeCallLog;
        return this;
    }

    @Override
    public CallLogBuilder date(long date) {
        this.date = date;
        return this;
    }

    @Override
    public CallLogBuilder duration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public CallLogBuilder group(String group) {
        this.group = group;
        return this;
    }

    @Override
    public CallLogBuilder setContact(Contact contact) {
        this.contact = contact;
        return this;
    }

    @Override
    public CallLogDetail build() {
        // Unset fields keep Java defaults (null contact and group, zero numbers). Build can be
        // called again, and each call returns a new detail made from the current values.
        return new CallLogDetail(contact, typeCallLog, date, duration, group);
    }
}
