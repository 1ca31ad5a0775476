/*
 * Checks that the spam-list download fills the local database and announces its outcome as a
 * sticky MessageEvent. Each test starts the local BackendServer first; the second test stops it to
 * force an IOException. The first test also checks what the download saves in AppPreferencesImp.
 * It then checks that a second download returns nothing once the latest id is stored.
 */
package com.privatix.danzicallerapp.block.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.event.MessageEvent;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactSpam;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.time.LocalDate;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ContactSpamRepositoryImpTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private ContactSpamRepositoryImp repository;

    @Before
    public void setUp() throws Exception {
        // The server starts before the repository exists, and old sticky events are cleared so
        // lastUpdateEvent reads only this test's announcement.
        BackendServer.start(BackendServer.DEFAULT_PORT);
        EventBus.getDefault().removeAllStickyEvents();
        repository = new ContactSpamRepositoryImp(context);
    }

    /**
     * getStickyEvent gives null when nothing was posted, so this throws a NullPointerException if
     * the repository never announced.
     */
    private static String lastUpdateEvent() {
        return EventBus.getDefault().getStickyEvent(MessageEvent.class).action;
    }

    @Test
    public void theSpamListIsDownloadedIntoRoomAndAnnounced() {
        AppPreferencesImp preferences = new AppPreferencesImp(context);

        int stored = Await.result(repository.asyncGetPhoneDB(context));

        // Only a lower bound is checked, so extra rows on the backend do not fail the test.
        assertTrue(stored >= 8);
        ContactSpam scam = Await.result(repository.getContactSpamByPhone("0911234503")).get(0);
        assertEquals("Fake parcel fee", scam.getName());
        assertEquals(Constants.ReportType.REPORT_SCAM, scam.getWarn_type());
        assertEquals("UPDATE_DATA_SUCCESS", lastUpdateEvent());
        assertEquals(LocalDate.now().toString(), preferences.getVersionData());
        // The stored latest id is expected to equal the row count of this first download.
        assertEquals(stored, preferences.getIDLastestCurrent());
        assertEquals(1, preferences.getPageDownloaded());
        // the next update asks only for what came after the latest id
        assertEquals(0, (int) Await.result(repository.asyncGetPhoneDB(context)));
    }

    @Test
    public void aFailedDownloadIsAnnounced() throws Exception {
        // With the server down the download must fail; the finally block restarts it whether or
        // not the assertions pass.
        BackendServer.stop();
        try {
            Await.test(repository.asyncGetPhoneDB(context)).assertError(IOException.class);
            assertEquals("UPDATE_DATA_FAIL", lastUpdateEvent());
        } finally {
            BackendServer.start(BackendServer.DEFAULT_PORT);
        }
    }
}
