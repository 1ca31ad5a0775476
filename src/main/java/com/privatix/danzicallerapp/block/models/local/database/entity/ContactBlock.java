package com.privatix.danzicallerapp.block.models.local.database.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A number the user blocked. phone is the number as entered; nationalNumber is its E.164 form,
 * which the by-phone lookups compare.
 */
@Entity(tableName = "contact_block")
public class ContactBlock implements Parcelable {
    @PrimaryKey(autoGenerate = true)
    private int id;
    private String phone;
    @ColumnInfo(name = "national_number")
    private String nationalNumber;
    private String name;
    private int warn_type;

    public ContactBlock(String phone, String nationalNumber, String name, int warn_type) {
        this.phone = phone;
        this.nationalNumber = nationalNumber;
        this.name = name;
        this.warn_type = warn_type;
    }

    @Ignore
    protected ContactBlock(Parcel in) {
        id = in.readInt();
        phone = in.readString();
        nationalNumber = in.readString();
        name = in.readString();
        warn_type = in.readInt();
    }

    public static final Creator<ContactBlock> CREATOR = new Creator<ContactBlock>() {
        @Override
        public ContactBlock createFromParcel(Parcel in) {
            return new ContactBlock(in);
        }

        @Override
        public ContactBlock[] newArray(int size) {
            return new ContactBlock[size];
        }
    };

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public String getNationalNumber() {
        return nationalNumber;
    }

    public String getName() {
        return name;
    }

    public int getWarn_type() {
        return warn_type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(phone);
        dest.writeString(nationalNumber);
        dest.writeString(name);
        dest.writeInt(warn_type);
    }
}
