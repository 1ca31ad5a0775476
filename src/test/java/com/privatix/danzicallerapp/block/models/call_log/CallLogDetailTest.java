package com.privatix.danzicallerapp.block.models.call_log;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.models.contact.Contact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallLogDetailTest {

    private static CallLogDetail throughParcel(CallLogDetail detail) {
        Parcel parcel = Parcel.obtain();
        detail.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CallLogDetail read = CallLogDetail.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void callLogDetailTravelsBetweenScreensWithItsContact() {
        Contact contact = new Contact("+84912345678", "0912345678", "Shop", "Vinaphone", "VN",
                false, true, false, Constants.PhoneNumberType.SCAM);
        CallLogDetail read = throughParcel(new CallLogDetail(contact, CallLogDetail.BLOCKED_TYPE, 1000L, 42L, "today"));

        assertEquals(CallLogDetail.BLOCKED_TYPE, read.getTypeCallLog());
        assertEquals(1000L, read.getDate());
        assertEquals(42L, read.getDuration());
        assertEquals("today", read.getGroup());
        assertEquals("0912345678", read.getContact().getNationalNumber());
        assertEquals("Vinaphone", read.getContact().getMobileNetwork());
        assertTrue(read.getContact().isInContactBlock());
        assertEquals(Constants.PhoneNumberType.SCAM, read.getContact().getType());
    }

    @Test
    public void contactWithoutTypeStaysWithoutType() {
        Contact contact = new Contact("+84912345678", null, null, null, null, false, false, false, null);
        CallLogDetail read = throughParcel(new CallLogDetail(contact, 1, 0L, 0L, null));

        assertNull(read.getContact().getType());
        assertNull(read.getContact().getName());
    }
}
