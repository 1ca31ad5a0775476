/*
 * Immutable record of one call-log entry tied to a Contact, which Android components can pass to
 * each other as a Parcelable. The CREATOR rebuilds an instance through the protected Parcel
 * constructor, which has to read fields in the same order that writeToParcel writes them.
 */
package com.privatix.danzicallerapp.block.models.call_log;

import android.os.Parcel;
import android.os.Parcelable;

import com.privatix.danzicallerapp.block.models.contact.Contact;

public class CallLogDetail implements Parcelable {
    public static final int BLOCKED_TYPE = 6;
    private final Contact contact;
    private final long date;
    private final long duration;
    private final String group;
    private final int typeCallLog;

    protected CallLogDetail(Parcel in) {
        // The nested Contact is read with its own class loader so that its CREATOR can be found.
        // The read order (contact, type, date, duration, group) differs from the field declaration
        // order and must mirror writeToParcel.
        contact = in.readParcelable(Contact.class.getClassLoader());
        typeCallLog = in.readInt();
        date = in.readLong();
        duration = in.readLong();
        group = in.readString();
    }

    public CallLogDetail(Contact contact, int typeCall, long date, long duration, String group) {
        this.contact = contact;
        this.typeCallLog = typeCall;
        this.date = date;
        this.duration = duration;
        this.group = group;
    }

    public Contact getContact() {
        return contact;
    }

    public long getDate() {
        return date;
    }

    public long getDuration() {
        return duration;
    }

    public String getGroup() {
        return group;
    }

    public int getTypeCallLog() {
        return typeCallLog;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A change to this write sequence must be matched in the Parcel constructor, or values
        // land in the wrong fields.
        dest.writeParcelable(contact, flags);
        dest.writeInt(typeCallLog);
        dest.writeLong(date);
        dest.writeLong(duration);
        dest.writeString(group);
    }

    public static final Creator<CallLogDetail> CREATOR = new Creator<CallLogDetail>() {
        @Override
        public CallLogDetail createFromParcel(Parcel in) {
            return new CallLogDetail(in);
        }

        @Override
        public CallLogDetail[] newArray(int size) {
            return new CallLogDetail[size];
        }
    };
}
