/*
 * Robolectric tests of EndCallPopupActivity, the popup shown after a call ends. popupAfterCall
 * takes a direction and a call log type, and the pair picks the layout: missed gives standard,
 * outgoing gives ask-who, answered incoming gives ask-spam, or recheck for a number named before.
 * Report-name follows from a later button. assertStyle requires exactly the expected layout to be
 * visible, and the end-call notification text is checked against the style. The tests press each
 * layout's buttons and check started intents, dialogs, toasts and repository contents.
 */
package com.privatix.danzicallerapp.block.features.popup_call.popup_endcall;

import static com.privatix.danzicallerapp.block.service.TestCalls.app;
import static com.privatix.danzicallerapp.block.service.TestCalls.popupAfterCall;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.CallLog;
import android.telecom.Call;
import android.view.View;
import android.widget.EditText;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.NotificationConstants;
import com.privatix.danzicallerapp.block.common.widget.dialog.NicelyDoneDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.features.block.BlockActivity;
import com.privatix.danzicallerapp.block.features.popup_call.detail_end_call.DetailEndCallActivity;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.network.api.response.CallerInfoDTO;
import com.privatix.danzicallerapp.block.service.TestCalls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EndCallPopupActivityTest {
    private static final int IN = Call.Details.DIRECTION_INCOMING;

    @Before
    public void setUp() throws Exception {
        TestCalls.setUp();
        TestCalls.signIn("0912000333");
    }

    private static void click(EndCallPopupActivity popup, int layout, int button) {
        TestCalls.click(popup.findViewById(layout).findViewById(button));
    }

    private static void assertStyle(EndCallPopupActivity popup, int layout) {
        for (int id : new int[]{R.id.layoutEndCallStandard, R.id.layoutEndCallAskwho, R.id.layoutEndCallRecheck,
                R.id.layoutEndCallAskspam, R.id.layoutEndCallReportName}) {
            // Each of the five layouts is checked, so the check fails if the expected one is
            // hidden or any other one is visible.
            assertEquals(id == layout, popup.findViewById(id).getVisibility() == View.VISIBLE);
        }
    }

    private static String notificationText() {
        // Reads the collapsed text of the current end-call notification; String.valueOf turns a
        // missing text into the string null instead of throwing.
        return String.valueOf(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL).extras.getCharSequence(Notification.EXTRA_TEXT));
    }

    /** The NicelyDone dialog is up; closing it closes the popup. */
    private static void assertNicelyDoneCloses(EndCallPopupActivity popup) {
        // The dialog appears only after the report is handled, so the test waits for it; the popup
        // must stay open until the dialog's close icon is pressed.
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof NicelyDoneDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertFalse(popup.isFinishing());
        dialog.findViewById(R.id.imgClose).performClick();
        TestCalls.idle();
        assertTrue(popup.isFinishing());
    }

    private static CallerInfoDTO latestAtBackend(String number) {
        // The first entry the backend returns for the number; this throws if there is none.
        return Await.result(new CheckPhoneRepositoryImp(app()).getCallerInfo(number)).get(0);
    }

    @Test
    public void eachStyleFollowsItsCaseAndPostsItsNotification() {
        EndCallPopupActivity popup = popupAfterCall("+84987000001", IN, CallLog.Calls.MISSED_TYPE);
        assertStyle(popup, R.id.layoutEndCallStandard);
        // The standard notification has three actions.
        assertEquals(3, TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL).actions.length);
        String expanded = String.valueOf(TestCalls.notification(NotificationConstants.ID_NOTIFICATION_ENDCALL).extras.getCharSequence(Notification.EXTRA_BIG_TEXT));
        String mobile = popup.getString(R.string.mobile) + " - ";
        // indexOf equal to lastIndexOf means the mobile label appears exactly once; the expanded
        // text is passed as the failure message.
        assertTrue(expanded, expanded.contains(mobile) && expanded.indexOf(mobile) == expanded.lastIndexOf(mobile));
        assertEquals(View.VISIBLE, popup.findViewById(R.id.adView).getVisibility());

        popup = popupAfterCall("+84987000002", Call.Details.DIRECTION_OUTGOING, CallLog.Calls.OUTGOING_TYPE);
        assertStyle(popup, R.id.layoutEndCallAskwho);
        // The ask-who text is formatted with the count 0.
        assertEquals(popup.getString(R.string.you_answered_this_number, 0), notificationText());

        popup = popupAfterCall("+84987000003", IN, CallLog.Calls.INCOMING_TYPE);
        assertStyle(popup, R.id.layoutEndCallAskspam);
        assertEquals(popup.getString(R.string.do_you_think_this_is_spam), notificationText());

        // a number the user named before: is that name still right?
        Await.result(new ContactSpamRepositoryImp(app()).saveContactSpam("Lan", "+84987000004", Constants.ReportType.NORMAL));
        popup = popupAfterCall("+84987000004", IN, CallLog.Calls.INCOMING_TYPE);
        assertStyle(popup, R.id.layoutEndCallRecheck);
        assertEquals(popup.getString(R.string.is_this_name_correct), notificationText());

        popup = popupAfterCall("+84987000005", Call.Details.DIRECTION_OUTGOING, CallLog.Calls.OUTGOING_TYPE);
        // Who this is switches the same popup to the report-name layout without starting another
        // activity.
        click(popup, R.id.layoutEndCallAskwho, R.id.btnWhoThisIs);
        assertStyle(popup, R.id.layoutEndCallReportName);
    }

    @Test
    public void theStandardButtonsCallMessageSaveViewAndEdit() {
        int[] buttons = {R.id.btnCall, R.id.btnMessage, R.id.btnSave, R.id.btnView, R.id.btnEdit};
        String[] actions = {Intent.ACTION_CALL, Intent.ACTION_SENDTO, Intent.ACTION_INSERT, null, null};
        // Buttons and expected actions are paired by index, and a null action means the button
        // opens DetailEndCallActivity. Each round uses a fresh number, +84987000010 to
        // +84987000014, so the intent can be matched against it.
        for (int i = 0; i < buttons.length; i++) {
            String number = "+8498700001" + i;
            EndCallPopupActivity popup = popupAfterCall(number, IN, CallLog.Calls.MISSED_TYPE);
            click(popup, R.id.layoutEndCallStandard, buttons[i]);
            assertTrue(popup.isFinishing());
            Intent started = shadowOf(app()).getNextStartedActivity();
            if (actions[i] != null) {
                assertEquals(actions[i], started.getAction());
                // The leading plus is dropped before matching, because URIs may encode it as %2B.
                assertTrue(started.toUri(0), started.toUri(0).contains(number.substring(1)));
            } else {
                assertEquals(DetailEndCallActivity.class.getName(), started.getComponent().getClassName());
                // View and Edit both open the detail screen and are told apart by the
                // TYPE_ACTION_END_CALL extra.
                assertEquals(buttons[i] == R.id.btnView ? Constants.ACTION_END_CALL_VIEW : Constants.ACTION_END_CALL_EDIT, started.getIntExtra("TYPE_ACTION_END_CALL", 0));
            }
        }
    }

    @Test
    public void blockOrUnblockWithConfirmation() {
        String number = "+84912345678";
        Await.result(new ContactBlockRepositoryImp(app()).insertContactBlock(
                new ContactBlock(number, number, "Shop", Constants.ReportType.REPORT_SCAM)));
        // a missed call of a blocked number: its notification tells the block and its type
        EndCallPopupActivity popup = popupAfterCall(number, IN, CallLog.Calls.MISSED_TYPE);
        assertStyle(popup, R.id.layoutEndCallStandard);
        // For a blocked number, the notification text joins the block label and the report type
        // with ": ".
        assertEquals(popup.getString(R.string.block_number) + ": " + popup.getString(R.string.scam), notificationText());

        // On a blocked number btnUnblock asks for confirmation; confirming deletes the block and
        // closes the popup asynchronously.
        click(popup, R.id.layoutEndCallStandard, R.id.btnUnblock);
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectionDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEnd).performClick();
        Await.until(popup::isFinishing);
        assertTrue(Await.result(new ContactBlockRepositoryImp(app()).getContactBlockByPhone(number)).isEmpty());

        popup = popupAfterCall("+84987000020", IN, CallLog.Calls.MISSED_TYPE);
        // On a number that is not blocked, the same button starts BlockActivity and closes the
        // popup at once.
        click(popup, R.id.layoutEndCallStandard, R.id.btnUnblock);
        assertEquals(BlockActivity.class.getName(), TestCalls.nextStarted(BlockActivity.class).getComponent().getClassName());
        assertTrue(popup.isFinishing());
    }

    @Test
    public void askSpamAnswersAreReported() {
        EndCallPopupActivity popup = popupAfterCall("+84987000030", IN, CallLog.Calls.INCOMING_TYPE);
        // Shipper is reported and thanked with the NicelyDone dialog; Not spam is reported and
        // then asks for a name; Spam hands the number over to BlockActivity.
        click(popup, R.id.layoutEndCallAskspam, R.id.btnShipper);
        assertNicelyDoneCloses(popup);
        assertEquals(Constants.ReportType.REPORT_SHIPPER, latestAtBackend("+84987000030").getWarnType());

        popup = popupAfterCall("+84987000031", IN, CallLog.Calls.INCOMING_TYPE);
        click(popup, R.id.layoutEndCallAskspam, R.id.btnNotSpam);
        assertStyle(popup, R.id.layoutEndCallReportName);
        assertEquals(Constants.ReportType.REPORT_NOT_SPAM, latestAtBackend("+84987000031").getWarnType());

        popup = popupAfterCall("+84987000032", IN, CallLog.Calls.INCOMING_TYPE);
        click(popup, R.id.layoutEndCallAskspam, R.id.btnSpam);
        assertEquals("+84987000032", TestCalls.nextStarted(BlockActivity.class).getStringExtra(Constants.KEY_PHONE_NUMBER));
        assertTrue(popup.isFinishing());
    }

    @Test
    public void aNameIsReportedOnlyWhenGiven() {
        String number = "+84987000040";
        EndCallPopupActivity popup = popupAfterCall(number, Call.Details.DIRECTION_OUTGOING, CallLog.Calls.OUTGOING_TYPE);
        click(popup, R.id.layoutEndCallAskwho, R.id.btnWhoThisIs);
        // Pressing Report with the field still empty puts the error on the field.
        click(popup, R.id.layoutEndCallReportName, R.id.btnReport);
        EditText name = popup.findViewById(R.id.layoutEndCallReportName).findViewById(R.id.edtName);
        assertEquals(popup.getString(R.string.tell_us_who_this_is), String.valueOf(name.getError()));

        name.setText("Minh bakery");
        click(popup, R.id.layoutEndCallReportName, R.id.btnReport);
        assertNicelyDoneCloses(popup);
        // A given name reaches the backend with NORMAL type and is also saved locally; the local
        // save is asynchronous, hence the wait.
        CallerInfoDTO reported = latestAtBackend(number);
        assertEquals("Minh bakery", reported.getName());
        assertEquals(Constants.ReportType.NORMAL, reported.getWarnType());
        Await.until(() -> !Await.result(new ContactSpamRepositoryImp(app()).getContactSpamByPhone(number)).isEmpty());
    }

    @Test
    public void recheckTakesACorrectOrACorrectedName() {
        ContactSpamRepositoryImp spam = new ContactSpamRepositoryImp(app());
        Await.result(spam.saveContactSpam("Lan", "+84987000050", Constants.ReportType.NORMAL));
        EndCallPopupActivity popup = popupAfterCall("+84987000050", IN, CallLog.Calls.INCOMING_TYPE);
        // Correct sends one name check and is thanked; the second number repeats it offline, where
        // the no-internet toast appears.
        click(popup, R.id.layoutEndCallRecheck, R.id.btnCorrect);
        assertNicelyDoneCloses(popup);
        assertTrue(TestCalls.nameChecked("+84987000050", 1));

        String number = "+84987000051";
        Await.result(spam.saveContactSpam("Lan", number, Constants.ReportType.NORMAL));
        popup = popupAfterCall(number, IN, CallLog.Calls.INCOMING_TYPE);
        ConnectivityManager connectivity = app().getSystemService(ConnectivityManager.class);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        click(popup, R.id.layoutEndCallRecheck, R.id.btnCorrect);
        assertEquals(popup.getString(R.string.msg_no_internet_access), ShadowToast.getTextOfLatestToast());
        // The network is restored before Incorrect so that the corrected name can be sent.
        shadowOf(connectivity).setActiveNetworkInfo(online);

        // Incorrect switches to report-name; the new name reaches the backend and, after an
        // asynchronous save, appears among the local spam entries for the number.
        click(popup, R.id.layoutEndCallRecheck, R.id.btnIncorrect);
        assertStyle(popup, R.id.layoutEndCallReportName);
        ((EditText) popup.findViewById(R.id.layoutEndCallReportName).findViewById(R.id.edtName)).setText("Lan Anh");
        click(popup, R.id.layoutEndCallReportName, R.id.btnReport);
        assertNicelyDoneCloses(popup);
        assertEquals("Lan Anh", latestAtBackend(number).getName());
        Await.until(() -> Await.result(spam.getContactSpamByPhone(number)).stream()
                .anyMatch(entry -> "Lan Anh".equals(entry.getName())));
    }
}
