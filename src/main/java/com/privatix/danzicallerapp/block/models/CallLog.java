package com.privatix.danzicallerapp.block.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of the system call log. type is an android.provider.CallLog.Calls type, date is in
 * epoch milliseconds, duration in seconds, and group is the call's local day ("yyyy-MM-dd").
 */
public class CallLog implements Parcelable {
    private final String phone;
    private final int type;
    private final long date;
    private final long duration;
    private final String group;

    public CallLog(String phone, int type, long date, long duration, String group) {
        this.phone = phone;
        this.type = type;
        this.date = date;
        this.duration = duration;
        this.group = group;
    }

    protected CallLog(Parcel in) {
        phone = in.readString();
        type = in.readInt();
        date = in.readLong();
        duration = in.readLong();
        group = in.readString();
    }

    public static final Creator<CallLog> CREATOR = new Creator<CallLog>() {
        @Override
        public CallLog createFromParcel(Parcel in) {
            return new CallLog(in);
        }

        @Override
        public CallLog[] newArray(int size) {
            return new CallLog[size];
        }
    };

    public String getPhone() {
        return phone;
    }

    public int getType() {
        return type;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeInt(type);
        dest.writeLong(date);
        dest.writeLong(duration);
        dest.writeString(group);
    }
}
