/*
 * Parcelable model of a device contact: an id, display name, group label, lookup key and a list of
 * nested ContactPhone entries, each holding a number and a type. Instances cross Android component
 * boundaries by writing their fields to a Parcel in writeToParcel and rebuilding them through
 * CREATOR and the Parcel constructor, which read the same fields back in the same order. The phone
 * list is flattened with writeTypedList and rebuilt with createTypedArrayList using
 * ContactPhone.CREATOR, so both classes must keep their write and read sequences in step.
 */
package com.privatix.danzicallerapp.block.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class ContactDevice implements Parcelable {
    private long id;
    private String name;
    private String group;
    private List<ContactPhone> contactPhoneList;
    private String lookupKey;

    /**
     * Leaves every reference field null, including the phone list, so callers must set it before
     * iterating.
     */
    public ContactDevice() {
    }

    /**
     * Defaults the group to "#" and starts with an empty mutable phone list, so numbers can be
     * added later without a null check.
     */
    public ContactDevice(long id, String name, String lookupKey) {
        this.id = id;
        this.name = name;
        this.group = "#";
        this.lookupKey = lookupKey;
        this.contactPhoneList = new ArrayList<>();
    }

    /**
     * Stores the supplied list reference as is, without copying, so it may be null or shared with
     * the caller.
     */
    public ContactDevice(long id, String name, String group, String lookupKey, List<ContactPhone> contactPhoneList) {
        this.id = id;
        this.name = name;
        this.group = group;
        this.lookupKey = lookupKey;
        this.contactPhoneList = contactPhoneList;
    }

    /**
     * Must read in exactly the order writeToParcel writes: id, name, group, lookupKey, then the
     * phone list; any mismatch shifts every later field.
     */
    protected ContactDevice(Parcel in) {
        id = in.readLong();
        name = in.readString();
        group = in.readString();
        lookupKey = in.readString();
        contactPhoneList = in.createTypedArrayList(ContactPhone.CREATOR);
    }

    /**
     * Required by the Parcelable contract; the framework uses it to rebuild single objects and
     * typed arrays from a Parcel.
     */
    public static final Creator<ContactDevice> CREATOR = new Creator<ContactDevice>() {
        @Override
        public ContactDevice createFromParcel(Parcel in) {
            return new ContactDevice(in);
        }

        @Override
        public ContactDevice[] newArray(int size) {
            return new ContactDevice[size];
        }
    };

    public List<ContactPhone> getContactPhoneList() {
        return contactPhoneList;
    }

    public String getGroup() {
        return group;
    }

    public long getId() {
        return id;
    }

    public String getLookupKey() {
        return lookupKey;
    }

    public String getName() {
        return name;
    }

    public void setContactPhoneList(List<ContactPhone> contactPhoneList) {
        this.contactPhoneList = contactPhoneList;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setLookupKey(String lookupKey) {
        this.lookupKey = lookupKey;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Includes the phone list, whose entries use the default Object toString because ContactPhone
     * does not override it.
     */
    @Override
    public String toString() {
        return "ContactDevice{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", group='" + group + '\'' +
                ", lookupKey='" + lookupKey + '\'' +
                ", contactPhoneList=" + contactPhoneList +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(name);
        dest.writeString(group);
        dest.writeString(lookupKey);
        // A null list is written as a count of -1 and comes back as null from
        // createTypedArrayList, so null survives the round trip.
        dest.writeTypedList(contactPhoneList);
    }

    /**
     * Nested Parcelable for one phone entry; its CREATOR is what the outer class passes to
     * createTypedArrayList.
     */
    public static class ContactPhone implements Parcelable{
        private String number;
        private String type;

        public ContactPhone() {
        }

        public ContactPhone(String number, String type) {
            this.number = number;
            this.type = type;
        }

        /**
         * Reads number then type, matching the order in writeToParcel below.
         */
        protected ContactPhone(Parcel in) {
            number = in.readString();
            type = in.readString();
        }

        public static final Creator<ContactPhone> CREATOR = new Creator<ContactPhone>() {
            @Override
            public ContactPhone createFromParcel(Parcel in) {
                return new ContactPhone(in);
            }

            @Override
            public ContactPhone[] newArray(int size) {
                return new ContactPhone[size];
            }
        };

        public String getNumber() {
            return number;
        }

        public String getType() {
            return type;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(number);
            dest.writeString(type);
        }
    }
}
