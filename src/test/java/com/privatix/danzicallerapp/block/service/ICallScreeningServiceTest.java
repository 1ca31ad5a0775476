/*
 * Tests under Robolectric that ICallScreeningService blocks, allows and looks up calls, driven
 * through TestCalls as Telecom would drive it. Each test screens a call with TestCalls.screen,
 * which binds the service, waits for its response and idles the main looper, so later checks see
 * what the service posted. A test then checks the results: the notification shade, the activities
 * the app started, the sticky ContactInfoAvailableEvent on EventBus, or the log. Call-log entries
 * written with TestCalls.logCall stand for calls ending, which is when the app may open
 * EndCallPopupActivity.
 */
package com.privatix.danzicallerapp.block.service;

import static com.privatix.danzicallerapp.block.service.TestCalls.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.provider.CallLog;
import android.telecom.Call;
import android.view.View;
import android.widget.TextView;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.NotificationConstants;
import com.privatix.danzicallerapp.block.common.event.ContactInfoAvailableEvent;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallPopupActivity;
import com.privatix.danzicallerapp.block.models.ContactZip;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ICallScreeningServiceTest {
    /**
     * Stored in the local block list by setUp with REPORT_SCAM, so screening it needs no backend
     * lookup to reject it.
     */
    private static final String BLOCKED = "+84912345678";

    @Before
    public void setUp() throws Exception {
        TestCalls.setUp();
        // Await.result blocks until the insert completes, so the entry exists before any test
        // screens a call.
        Await.result(new ContactBlockRepositoryImp(app()).insertContactBlock(
                new ContactBlock(BLOCKED, BLOCKED, "Shop", Constants.ReportType.REPORT_SCAM)));
    }

    /**
     * The latest sticky event the service posted for a screened call, or null if none was posted.
     * TestCalls.setUp clears the default EventBus, so no event from an earlier test is left over.
     */
    private static ContactZip contactInfo() {
        ContactInfoAvailableEvent event = EventBus.getDefault().getStickyEvent(ContactInfoAvailableEvent.class);
        return event == null ? null : event.contactZip;
    }

    @Test
    public void aBlockedCallIsRejectedNotifiedAndShownInThePopup() {
        assertTrue(TestCalls.screen(BLOCKED, Call.Details.DIRECTION_INCOMING).getDisallowCall());

        NotificationManager notifications = app().getSystemService(NotificationManager.class);
        // The notification is posted asynchronously, so this polls all posted notifications until
        // one has the expected title.
        Await.until(() -> {
            for (Notification notification : shadowOf(notifications).getAllNotifications()) {
                CharSequence title = notification.extras.getCharSequence(Notification.EXTRA_TITLE);
                if (title != null && title.toString().equals("Call blocked: " + BLOCKED)) return true;
            }
            return false;
        });
        // nextStarted skips any other activities started before the popup, and returns null if
        // none of that class was started.
        Intent popup = TestCalls.nextStarted(EndCallPopupActivity.class);
        assertEquals(BLOCKED, popup.getStringExtra("PHONE_NUMBER"));
        // the rejected call reaches the call log; the popup is open already
        TestCalls.logCall(BLOCKED, CallLog.Calls.BLOCKED_TYPE);
        // A second call-log entry for the same number must not open a second popup.
        assertNull(TestCalls.nextStarted(EndCallPopupActivity.class));
    }

    @Test
    public void aNumberUnknownHereIsLookedUpAtTheBackend() {
        assertFalse(TestCalls.screen("+84961234506", Call.Details.DIRECTION_INCOMING).getDisallowCall());

        Await.until(() -> contactInfo() != null && contactInfo().getCallerInfos() != null);
        assertEquals("Survey calls", contactInfo().getCallerInfos().get(0).getName());
        assertEquals(Constants.ReportType.REPORT_OTHER, contactInfo().getCallerInfos().get(0).getWarnType());
    }

    @Test
    public void anOutgoingCallIsAllowedEvenToABlockedNumberAndLogged() {
        // Clears earlier output so the check below sees only the log lines of this screening.
        ShadowLog.clear();
        assertFalse(TestCalls.screen(BLOCKED, Call.Details.DIRECTION_OUTGOING).getDisallowCall());

        // No wait is needed, because screen has already waited for the response and idled the main
        // looper.
        assertEquals(CallLog.Calls.OUTGOING_TYPE, contactInfo().getCallType());
        assertTrue(ShadowLog.getLogsForTag("CallerBlock").stream().anyMatch(log -> log.msg.equals("[EVENT] outgoing_call")));
        assertNull(TestCalls.nextStarted(EndCallPopupActivity.class));
    }

    @Test
    public void anAllowedCallGetsThePopupWhenItsEntryReachesTheCallLog() {
        String number = "+84987654321";
        // This entry is written before the call is screened, so it must not count as the end of
        // this call. Neither must the outgoing entry for another number below.
        TestCalls.logCall(number, CallLog.Calls.INCOMING_TYPE);
        TestCalls.screen(number, Call.Details.DIRECTION_INCOMING);
        TestCalls.logCall("+84911111111", CallLog.Calls.OUTGOING_TYPE);
        assertNull(TestCalls.nextStarted(EndCallPopupActivity.class));

        // endCall writes a MISSED entry, opens the popup that was started and waits until its view
        // model shows a time from the call log.
        EndCallPopupActivity popup = TestCalls.endCall(number, CallLog.Calls.MISSED_TYPE);

        View standard = popup.findViewById(R.id.layoutEndCallStandard);
        assertEquals(View.VISIBLE, standard.getVisibility());
        // the time comes from the call log, not from the placeholder of a popup without it
        String time = ((TextView) standard.findViewById(R.id.textTime)).getText().toString();
        // The entry is dated now, so the expected text is the missed-call string with 0 minutes.
        assertEquals(popup.getString(R.string.call_miss_min_ago, popup.getString(R.string.time_minutes, 0)), time);
        assertNotNull(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL));
    }
}
