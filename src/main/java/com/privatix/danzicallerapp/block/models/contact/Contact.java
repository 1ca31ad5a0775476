/*
 * Immutable phone contact that holds several strings, three membership flags and an optional
 * PhoneNumberType, and is Parcelable so it can pass between Android components. InfoContact fills
 * the public constructor. The CREATOR uses the Parcel constructor, which reads exactly what
 * writeToParcel writes, in the same order.
 */
package com.privatix.danzicallerapp.block.models.contact;

import android.os.Parcel;
import android.os.Parcelable;

import com.privatix.danzicallerapp.block.common.constants.Constants;

public class Contact implements Parcelable {
    private final String phoneNumber, nationalNumber, name, mobileNetwork, national;
    private final Constants.PhoneNumberType type;
    private final boolean inContactDevice, inContactBlock, inContactSpam;

    /**
     * The three booleans are positional and adjacent, so swapping inContactDevice, inContactBlock
     * and inContactSpam at a call site compiles but mixes up the flags.
     */
    public Contact(String phoneNumber, String nationalNumber, String name, String mobileNetwork, String national, boolean inContactDevice,
                   boolean inContactBlock, boolean inContactSpam, Constants.PhoneNumberType type) {
        this.phoneNumber = phoneNumber;
        this.nationalNumber = nationalNumber;
        this.name = name;
        this.mobileNetwork = mobileNetwork;
        this.national = national;
        this.inContactDevice = inContactDevice;
        this.inContactBlock = inContactBlock;
        this.type = type;
        this.inContactSpam = inContactSpam;
    }

    protected Contact(Parcel in) {
        phoneNumber = in.readString();
        nationalNumber = in.readString();
        name = in.readString();
        mobileNetwork = in.readString();
        national = in.readString();
        // Booleans travel as one byte each, and any nonzero byte reads as true, matching the 1 or
        // 0 that writeToParcel writes.
        inContactDevice = in.readByte() != 0;
        inContactBlock = in.readByte() != 0;
        inContactSpam = in.readByte() != 0;
        int tmpType = in.readInt();
        // An int of -1 marks a null type, and other values index values(). The enum order must
        // therefore be the same when writing and reading, and an out-of-range index throws
        // ArrayIndexOutOfBoundsException.
        type = tmpType == -1 ? null : Constants.PhoneNumberType.values()[tmpType];
    }

    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    public String getMobileNetwork() {
        return mobileNetwork;
    }

    public String getName() {
        return name;
    }

    public String getNational() {
        return national;
    }

    public String getNationalNumber() {
        return nationalNumber;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Constants.PhoneNumberType getType() {
        return type;
    }

    public boolean isInContactBlock() {
        return inContactBlock;
    }

    public boolean isInContactDevice() {
        return inContactDevice;
    }

    public boolean isInContactSpam() {
        return inContactSpam;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phoneNumber);
        dest.writeString(nationalNumber);
        dest.writeString(name);
        dest.writeString(mobileNetwork);
        dest.writeString(national);
        dest.writeByte((byte) (inContactDevice ? 1 : 0));
        dest.writeByte((byte) (inContactBlock ? 1 : 0));
        dest.writeByte((byte) (inContactSpam ? 1 : 0));
        // Writes the ordinal (for example, the third constant as 2), or -1 when type is null.
        dest.writeInt(type == null ? -1 : type.ordinal());
    }
}
