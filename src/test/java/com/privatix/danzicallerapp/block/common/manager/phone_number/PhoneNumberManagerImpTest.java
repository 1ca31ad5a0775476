/*
 * Checks PhoneNumberManagerImp on Vietnamese, foreign and short service numbers: conversion
 * between the national and E.164 forms, the carrier or service and the country a number maps to,
 * and the lookup that turns a block-list entry into one Contact.
 */
package com.privatix.danzicallerapp.block.common.manager.phone_number;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.models.ContactZip;
import com.privatix.danzicallerapp.block.models.contact.Contact;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.observers.TestObserver;

@RunWith(RobolectricTestRunner.class)
public class PhoneNumberManagerImpTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private PhoneNumberManagerImp manager;

    @Before
    public void setUp() {
        // Grants both contact permissions before each test, so the lookup runs with contact
        // access.
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        manager = new PhoneNumberManagerImp(context);
    }

    @Test
    public void numberFormsNetworkCountryAndSwitchboard() {
        // A national number with spaces gains the +84 prefix in place of its leading 0, and the
        // reverse conversion drops it again.
        assertEquals("+84912345678", manager.convertNationalNumber("091 234 5678"));
        assertEquals("0912345678", manager.convertToNationalNumber("+84912345678"));
        assertEquals(84, manager.getCountryCode("+84912345678"));

        // Both the national and the spaced international forms map to a carrier by prefix; a
        // foreign number gives Unknown.
        assertEquals("Mobile - Vinaphone", manager.getMobileNetworkByPhone("0912345678"));
        assertEquals("Mobile - Viettel", manager.getMobileNetworkByPhone("+84 96 123 4506"));
        assertEquals("Unknown", manager.getMobileNetworkByPhone("+442079460958"));
        // Short emergency and 1800 numbers map to service names, while getMobileNetwork gives only
        // the carrier and accepts dashes.
        assertEquals("Police 113", manager.getMobileNetworkByPhone("113"));
        assertEquals("Vinaphone customer care", manager.getMobileNetworkByPhone("1800 1091"));
        assertEquals("Vinaphone", manager.getMobileNetwork("1800-1091"));

        assertEquals("Vietnam", manager.getNationalByPhone("0912345678"));
        // The switchboard number reports the country in Vietnamese while mobile numbers get
        // English, as these assertions fix.
        assertEquals("Việt Nam", manager.getNationalByPhone("18001091"));
        assertEquals("United Kingdom", manager.getNationalByPhone("+442079460958"));
        // A country can carry a warning suffix in place of a plain name.
        assertEquals("Moldova - possible scam", manager.getNationalByPhone("+37322123456"));

        assertFalse(manager.isPhoneNumberForeign("0912345678"));
        assertTrue(manager.isPhoneNumberForeign("+442079460958"));
    }

    @Test
    public void lookupByPhoneEmitsOnceAndCompletesWithTheBlockEntry() {
        // stored as the block screens store it: the number as typed and its E.164 form
        Await.result(new ContactBlockRepositoryImp(context).insertContactBlock(new ContactBlock(
                "0912345678", manager.convertNationalNumber("0912345678"), "Shop", Constants.ReportType.REPORT_SCAM)));

        // Looks up by the E.164 form; Await.test waits until the source ends.
        TestObserver<ContactZip> lookup = Await.test(manager.getContactByPhone("+84912345678"));

        // The lookup must emit exactly one merged result and then complete, not keep listening.
        lookup.assertComplete().assertValueCount(1);
        Contact contact = lookup.values().get(0).getContact();
        assertEquals("Shop", contact.getName());
        assertTrue(contact.isInContactBlock());
        // REPORT_SCAM in the block entry becomes PhoneNumberType.SCAM on the contact.
        assertEquals(Constants.PhoneNumberType.SCAM, contact.getType());
        assertEquals("Mobile - Vinaphone", contact.getMobileNetwork());
        assertEquals("Vietnam", contact.getNational());
    }
}
