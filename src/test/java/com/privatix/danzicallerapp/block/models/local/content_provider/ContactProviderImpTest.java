/*
 * Tests reading device contacts through the fake contacts data that DeviceData installs before
 * each test, with the contacts permissions granted. The first test checks that an incoming number
 * in +84 form matches a saved contact written in local form with spaces, and that its call is not
 * dropped even though the number is also on the spam list. The second test checks grouping by
 * initial, the merging of several numbers under one contact id, and the error raised once read
 * permission is denied.
 */
package com.privatix.danzicallerapp.block.models.local.content_provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.data.CallLogRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.features.DeviceData;
import com.privatix.danzicallerapp.block.models.ContactDevice;
import com.privatix.danzicallerapp.block.models.ContactZip;
import com.privatix.danzicallerapp.block.models.contact.Contact;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactProviderImpTest {
    private final Application context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        DeviceData.install();
        shadowOf(context).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    @Test
    public void aSavedContactIsFoundFromTheCallerNumberAndItsCallGoesThrough() throws Exception {
        DeviceData.addContact(1, "Lan", "0912 345 678");
        // The same number is also saved as spam, so the test shows the device contact wins and the
        // call is not dropped.
        Await.result(new ContactSpamRepositoryImp(context).saveContactSpam("Fake parcel fee", "0912345678", Constants.ReportType.REPORT_SCAM));

        List<ContactZip> answers = new ArrayList<>();
        List<Boolean> dropped = new ArrayList<>();
        // endCall calls back with the drop decision and the matched ContactZip, and both are
        // collected so the test can wait for the first answer.
        new CallLogRepositoryImp(context).endCall("+84912345678", (shouldDrop, zip) -> {
            dropped.add(shouldDrop);
            answers.add(zip);
        });
        Await.until(() -> !answers.isEmpty());

        assertFalse(dropped.get(0));
        Contact contact = answers.get(0).getContact();
        assertEquals("Lan", contact.getName());
        assertTrue(contact.isInContactDevice());
    }

    @Test
    public void deviceContactsAreListedByInitialWithTheirNumbers() {
        DeviceData.addContact(1, "Minh", "0911111111");
        DeviceData.addContact(2, "Anh", "0922222222");
        // A second number under contact id 2, so "Anh" carries two phone entries.
        DeviceData.addContact(2, "Anh", "0933333333");
        DeviceData.addContact(3, "Đức", "0944444444");
        DeviceData.addContact(4, "1900 Hotline", "19001234");
        ContactDeviceRepositoryImp repository = new ContactDeviceRepositoryImp(context);

        List<ContactDevice> contacts = Await.result(repository.getDeviceContacts());

        List<String> groups = new ArrayList<>();
        for (ContactDevice contact : contacts) groups.add(contact.getGroup() + " " + contact.getName());
        // Đức sorts under D between A and M, and the name starting with a digit goes under "#" at
        // the end.
        assertEquals(List.of("A Anh", "D Đức", "M Minh", "# 1900 Hotline"), groups);
        assertEquals(2, contacts.get(0).getContactPhoneList().size());

        // Once read permission is denied, the same call fails with the contact_permission message.
        shadowOf(context).denyPermissions(Manifest.permission.READ_CONTACTS);
        Await.test(repository.getDeviceContacts())
                .assertErrorMessage(context.getString(R.string.contact_permission));
    }
}
