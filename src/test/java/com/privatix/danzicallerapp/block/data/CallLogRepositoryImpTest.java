/*
 * endCall feeds a number to repository.endCall and records the callback's answer and ContactZip.
 * The two tests vary the block list, the spam list and the AppPreferencesImp switches, and count
 * each answer to prove the callback runs exactly once, even for an empty number or with contact
 * access denied.
 */
package com.privatix.danzicallerapp.block.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.models.ContactZip;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The decision the call-screening service takes for a ringing number.
 */
@RunWith(RobolectricTestRunner.class)
public class CallLogRepositoryImpTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private AppPreferencesImp preferences;
    private CallLogRepositoryImp repository;
    /**
     * Set by each endCall callback so a test can inspect the contact behind the last answer.
     */
    private ContactZip contactZip;

    @Before
    public void setUp() {
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
        preferences = new AppPreferencesImp(context);
        repository = new CallLogRepositoryImp(context);
    }

    /** Whether the call is dropped; checks that the answer came once and names the contact. */
    private boolean endCall(String phone) throws InterruptedException {
        List<Boolean> answers = new ArrayList<>();
        repository.endCall(phone, (shouldDrop, zip) -> {
            answers.add(shouldDrop);
            contactZip = zip;
        });
        Await.until(() -> !answers.isEmpty());
        // After the first answer, a short sleep and another idle give a late second answer time to
        // arrive, so the count check can catch it.
        Thread.sleep(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, answers.size());
        assertNotNull(contactZip.getContact());
        return answers.get(0);
    }

    @Test
    public void blockListAndBlockSettingsDecideWhichCallsAreDropped() throws Exception {
        // A block-list entry is dropped whatever its reason, here REPORT_OTHER.
        Await.result(new ContactBlockRepositoryImp(context).insertContactBlock(
                new ContactBlock("0912345678", "+84912345678", "Shop", Constants.ReportType.REPORT_OTHER)));
        ContactSpamRepositoryImp spam = new ContactSpamRepositoryImp(context);
        Await.result(spam.saveContactSpam("Fake parcel fee", "0911234503", Constants.ReportType.REPORT_SCAM));
        Await.result(spam.saveContactSpam("Mobile plan promotion", "0931234505", Constants.ReportType.REPORT_ADVERTISING));

        // With default settings only the block-list number and the scam spam number are dropped;
        // advertising spam, a foreign number and an unknown one ring through.
        assertTrue(endCall("0912345678"));
        assertEquals("Shop", contactZip.getContact().getName());
        // The spam entry saved under its national form still matches the E.164 caller.
        assertTrue(endCall("+84911234503"));
        assertTrue(contactZip.getContact().isInContactSpam());
        assertFalse(endCall("+84931234505"));
        assertFalse(endCall("+442079460958"));
        assertFalse(endCall("0987654321"));

        // Switching scam blocking off and advertising and foreign blocking on flips those three
        // outcomes; the unknown number still rings.
        preferences.saveBlockScam(false);
        preferences.saveBlockAdvertising(true);
        preferences.saveBlockForeignNumber(true);
        assertFalse(endCall("+84911234503"));
        assertTrue(endCall("+84931234505"));
        assertTrue(endCall("+442079460958"));
        assertFalse(endCall("0987654321"));

        // Blocking callers outside the contacts finally drops the unknown number too.
        preferences.saveBlockOutContact(true);
        assertTrue(endCall("0987654321"));
    }

    @Test
    public void aFailedOrEmptyLookupStillAnswersOnce() throws Exception {
        // An empty number still gets one answer, which lets the call through.
        assertFalse(endCall(""));
        // With contact access denied the lookup still answers once and keeps the caller's number
        // on the contact.
        shadowOf(context).denyPermissions(Manifest.permission.READ_CONTACTS);
        endCall("0987654321");
        assertEquals("0987654321", contactZip.getContact().getPhoneNumber());
    }
}
