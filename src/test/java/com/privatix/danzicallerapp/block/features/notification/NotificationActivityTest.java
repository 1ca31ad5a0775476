/*
 * Robolectric tests that drive NotificationActivity by tapping the end-call, thanks and open-app
 * notifications, then check which activity or intent follows. Each test resets the call
 * environment with TestCalls.setUp and signs in as MEMBER. It then ends a simulated call with
 * popupAfterCall, reads the resulting notification back by its id, and passes it to tap. tap
 * launches NotificationActivity with the tap intent and requires it to finish. Started intents are
 * taken one by one from the shadow application, so each check consumes the next started activity
 * and the checks must follow the order of the taps.
 */
package com.privatix.danzicallerapp.block.features.notification;

import static com.privatix.danzicallerapp.block.service.TestCalls.app;
import static com.privatix.danzicallerapp.block.service.TestCalls.popupAfterCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.CallLog;
import android.telecom.Call;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.NotificationConstants;
import com.privatix.danzicallerapp.block.common.manager.notification.AppNotificationManager;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.features.block.BlockActivity;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallPopupActivity;
import com.privatix.danzicallerapp.block.features.splash.SplashActivity;
import com.privatix.danzicallerapp.block.service.TestCalls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    /**
     * Incoming direction, passed to popupAfterCall together with a call log type; the pair decides
     * which popup style and which notification actions appear.
     */
    private static final int IN = Call.Details.DIRECTION_INCOMING;
    /**
     * Member signed in before every test; the open-app test later reads this member's timeResetAt
     * field back from the backend.
     */
    private static final String MEMBER = "0912000444";

    @Before
    public void setUp() throws Exception {
        // Runs before every test so each one starts from the state TestCalls resets, with MEMBER
        // signed in afterwards.
        TestCalls.setUp();
        TestCalls.signIn(MEMBER);
    }

    /** The user taps the notification's action (null: the notification itself); NotificationActivity runs. */
    private static NotificationActivity tap(Notification notification, String action) {
        // TestCalls.tap builds the intent the notification, or its named action, would fire; setup
        // drives the activity through create, start and resume.
        NotificationActivity activity = Robolectric.buildActivity(NotificationActivity.class,
                TestCalls.tap(notification, action)).setup().get();
        // Lets queued work run so the activity can act on the tap before the check;
        // NotificationActivity is expected to finish once it has handled a tap.
        TestCalls.idle();
        assertTrue(activity.isFinishing());
        return activity;
    }

    /** The popup NotificationActivity opened, once it has loaded the number. */
    private static EndCallPopupActivity openedPopup(int style) {
        // Takes the next started intent and expects it to target EndCallPopupActivity; the extra
        // marks that the popup was opened from a notification.
        Intent intent = TestCalls.nextStarted(EndCallPopupActivity.class);
        assertTrue(intent.getBooleanExtra("KEY_FROM_NOTIFICATION", false));
        EndCallPopupActivity popup = Robolectric.buildActivity(EndCallPopupActivity.class, intent).setup().get();
        // The popup loads the number asynchronously, so the test waits until the layout with the
        // given id becomes visible instead of checking right after setup.
        Await.until(() -> popup.findViewById(style).getVisibility() == View.VISIBLE);
        return popup;
    }

    private static Notification standardNotification(String number) {
        // A missed incoming call gives the standard style, whose notification carries the Call,
        // Message and Block and report actions used below.
        popupAfterCall(number, IN, CallLog.Calls.MISSED_TYPE);
        return TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL);
    }

    private static Notification recheckNotification(String number) {
        // Saving a NORMAL-type entry with a name first makes the next answered incoming call from
        // the number produce the recheck style, which asks whether that name is right.
        Await.result(new ContactSpamRepositoryImp(app()).saveContactSpam("Lan", number, Constants.ReportType.NORMAL));
        popupAfterCall(number, IN, CallLog.Calls.INCOMING_TYPE);
        return TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL);
    }

    @Test
    public void callAndMessageTheNumber() {
        Notification standard = standardNotification("+84987000101");

        tap(standard, "Call");
        // Tapping Call removes the end-call notification before the call intent is started.
        assertNull(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL));
        Intent call = shadowOf(app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The plus sign is percent-encoded in the URI, so +84987000101 appears as %2B84987000101.
        assertEquals("tel:%2B84987000101", call.getDataString());
        // The same notification object is tapped again after it was removed; its Message action
        // still opens an smsto intent for the number.
        tap(standard, "Message");
        assertEquals("smsto:%2B84987000101", shadowOf(app()).getNextStartedActivity().getDataString());
    }

    @Test
    public void aCorrectNameIsSentAndThankedAndTheThanksLeadToHistory() {
        Notification recheck = recheckNotification("+84987000102");
        // Correct posts the nicely-done notification at once, while the name check reaches the
        // backend asynchronously, hence the wait on nameChecked with a count of 1.
        tap(recheck, "Correct");
        assertNotNull(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_NICELY_DONE));
        Await.until(() -> TestCalls.nameChecked("+84987000102", 1));

        // the thanks lead to the call history
        tap(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_NICELY_DONE), null);
        // The thanks notification leads through SplashActivity to MainActivity, which must open
        // with the history tab selected.
        MainActivity main = TestCalls.startThroughSplash(TestCalls.nextStarted(SplashActivity.class));
        assertEquals(R.id.navigationHistory, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());

        // Removing the active network makes the next Correct tap show the no-internet toast; the
        // saved network info is put back afterwards so later steps are online again.
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        tap(recheck, "Correct");
        assertEquals(app().getString(R.string.msg_no_internet_access), ShadowToast.getTextOfLatestToast());
        shadowOf(connectivity).setActiveNetworkInfo(online);
    }

    @Test
    public void incorrectAndAskWhoAskForTheName() {
        // Incorrect opens the popup directly in the report-name layout.
        tap(recheckNotification("+84987000103"), "Incorrect");
        openedPopup(R.id.layoutEndCallReportName);

        // An outgoing call gives the ask-who style; its action is labelled with the
        // tell_us_who_this_is string, so the label is read from resources rather than written out.
        popupAfterCall("+84987000104", Call.Details.DIRECTION_OUTGOING, CallLog.Calls.OUTGOING_TYPE);
        tap(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL), app().getString(R.string.tell_us_who_this_is));
        openedPopup(R.id.layoutEndCallReportName);
    }

    @Test
    public void notSpamIsReportedThenTheNameAsked() {
        popupAfterCall("+84987000105", IN, CallLog.Calls.INCOMING_TYPE);
        // Not spam reports the number and then opens the popup asking for its name.
        tap(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL), "Not spam");

        openedPopup(R.id.layoutEndCallReportName);
        // The report is sent asynchronously, so the test waits until the backend returns an entry
        // before reading its warn type.
        Await.until(() -> !Await.result(new CheckPhoneRepositoryImp(app()).getCallerInfo("+84987000105")).isEmpty());
        assertEquals(Constants.ReportType.REPORT_NOT_SPAM,
                Await.result(new CheckPhoneRepositoryImp(app()).getCallerInfo("+84987000105")).get(0).getWarnType());
    }

    @Test
    public void spamAndBlockAndReportOpenTheBlockScreen() {
        popupAfterCall("+84987000106", IN, CallLog.Calls.INCOMING_TYPE);
        tap(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL), "Spam");
        // Spam hands the number over to BlockActivity in its extras.
        assertEquals("+84987000106", TestCalls.nextStarted(BlockActivity.class).getStringExtra(Constants.KEY_PHONE_NUMBER));

        tap(standardNotification("+84987000107"), "Block and report");
        // Block and report on a standard notification opens BlockActivity with the origin in_call.
        assertEquals("in_call", TestCalls.nextStarted(BlockActivity.class).getStringExtra(Constants.KEY_BLOCK_ORIGIN));
    }

    @Test
    public void aTapOnANotificationReopensThePopupInItsStyle() {
        // A plain tap reopens the popup in the style its call produced: standard for missed,
        // recheck for a named number, ask-who for outgoing, ask-spam for an answered unknown
        // incoming call.
        tap(standardNotification("+84987000108"), null);
        openedPopup(R.id.layoutEndCallStandard);

        tap(recheckNotification("+84987000109"), null);
        openedPopup(R.id.layoutEndCallRecheck);

        popupAfterCall("+84987000110", Call.Details.DIRECTION_OUTGOING, CallLog.Calls.OUTGOING_TYPE);
        tap(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL), null);
        openedPopup(R.id.layoutEndCallAskwho);

        // a number known only at the backend: its name reaches the reopened popup
        popupAfterCall("+84961234506", IN, CallLog.Calls.INCOMING_TYPE);
        tap(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL), null);
        EndCallPopupActivity popup = openedPopup(R.id.layoutEndCallAskspam);
        // The name arrives from the backend lookup after the layout is already visible, so the
        // test waits on the view model's display name LiveData.
        Await.until(() -> "Survey calls".equals(popup.getViewModel().ldDisplayName.getValue()));
    }

    @Test
    public void eachTapResetsTheTimeAtTheBackendAndOpenAppStartsTheApp() {
        // The open-app notification is posted straight through the manager; no call is involved.
        AppNotificationManager.getDefault(app()).showNotificationOpenApp();
        tap(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_OPEN_APP), null);

        assertNotNull(TestCalls.nextStarted(SplashActivity.class));
        // The tap's time reset reaches the backend asynchronously; a positive timeResetAt on the
        // member shows it happened.
        Await.until(() -> (long) TestCalls.member(MEMBER, "timeResetAt") > 0);
    }
}
