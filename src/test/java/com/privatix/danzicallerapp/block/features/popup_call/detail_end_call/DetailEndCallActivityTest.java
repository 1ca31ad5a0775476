/*
 * Robolectric tests of DetailEndCallActivity, the screen that the end-call popup's View and Edit
 * buttons open. detailAfterMissedCall follows that path: a missed incoming call shows the standard
 * popup, a button click starts the detail activity, and the captured intent builds and resumes it
 * until the name is loaded. The tests check how the number is shown for a device contact, a
 * blocked number, a saved spam entry and a short service number, and which intents and dialogs the
 * screen's actions produce.
 */
package com.privatix.danzicallerapp.block.features.popup_call.detail_end_call;

import static com.privatix.danzicallerapp.block.service.TestCalls.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.telecom.Call;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.common.widget.dialog.UpdateNameDialog;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.features.DeviceData;
import com.privatix.danzicallerapp.block.features.block.BlockActivity;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallPopupActivity;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.service.TestCalls;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DetailEndCallActivityTest {

    @Before
    public void setUp() throws Exception {
        TestCalls.setUp();
        TestCalls.signIn("0912000666");
    }

    /** The detail screen the popup's button opens after a missed call from the number. */
    private static ActivityController<DetailEndCallActivity> detailAfterMissedCall(String number, int button) {
        EndCallPopupActivity popup = TestCalls.popupAfterCall(number, Call.Details.DIRECTION_INCOMING, CallLog.Calls.MISSED_TYPE);
        TestCalls.click(popup.findViewById(R.id.layoutEndCallStandard).findViewById(button));
        // The popup's own intent is used, so the detail screen gets exactly the extras the popup
        // sends.
        Intent intent = TestCalls.nextStarted(DetailEndCallActivity.class);
        ActivityController<DetailEndCallActivity> controller = Robolectric.buildActivity(DetailEndCallActivity.class, intent).setup();
        // The name loads asynchronously; a non-empty textName means the screen has its data, and
        // the following idle runs any work still posted.
        Await.until(() -> text(controller.get(), R.id.textName).length() > 0);
        TestCalls.idle();
        return controller;
    }

    private static String text(DetailEndCallActivity detail, int id) {
        return ((TextView) detail.findViewById(id)).getText().toString();
    }

    private static Intent clicked(DetailEndCallActivity detail, int id) {
        TestCalls.click(detail.findViewById(id));
        // Returns the next intent the click started, or null if it started none.
        return shadowOf(app()).getNextStartedActivity();
    }

    @Test
    public void theNumberIsShownAsContactBlockedSpamOrSwitchboard() {
        // A device contact named Lan makes the screen show that name and an Edit action that opens
        // ACTION_EDIT.
        DeviceData.addContact(7, "Lan", "+84987000201");
        DetailEndCallActivity detail = detailAfterMissedCall("+84987000201", R.id.btnView).get();
        assertEquals("Lan", text(detail, R.id.textName));
        assertEquals(detail.getString(R.string.edit), text(detail, R.id.textEdit));
        assertEquals(Intent.ACTION_EDIT, clicked(detail, R.id.viewEdit).getAction());

        // A blocked number shows its stored name, its report type as scam, and an unblock label.
        Await.result(new ContactBlockRepositoryImp(app()).insertContactBlock(
                new ContactBlock("+84987000202", "+84987000202", "Shop", Constants.ReportType.REPORT_SCAM)));
        detail = detailAfterMissedCall("+84987000202", R.id.btnView).get();
        assertEquals("Shop", text(detail, R.id.textName));
        assertEquals(detail.getString(R.string.scam), text(detail, R.id.textTypeSpam));
        assertEquals(detail.getString(R.string.unblock), text(detail, R.id.textUnblock));

        // A spam entry saved locally supplies the shown name and makes the type label visible.
        Await.result(new ContactSpamRepositoryImp(app()).saveContactSpam("Fake parcel fee", "+84987000203",
                Constants.ReportType.REPORT_SCAM));
        detail = detailAfterMissedCall("+84987000203", R.id.btnView).get();
        assertEquals("Fake parcel fee", text(detail, R.id.textName));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.textTypeSpam).getVisibility());

        // The short number 113 is expected to resolve to the name Police 113, with no spam type
        // shown.
        detail = detailAfterMissedCall("113", R.id.btnView).get();
        assertEquals("Police 113", text(detail, R.id.textName));
        assertEquals(View.GONE, detail.findViewById(R.id.textTypeSpam).getVisibility());
    }

    @Test
    public void callMessageSaveBlockAndUnblock() {
        String number = "+84987000204";
        ActivityController<DetailEndCallActivity> controller = detailAfterMissedCall(number, R.id.btnView);
        DetailEndCallActivity detail = controller.get();
        assertEquals(Intent.ACTION_CALL, clicked(detail, R.id.viewCall).getAction());
        assertEquals("smsto:%2B84987000204", clicked(detail, R.id.viewMessage).getDataString());
        // For a number that is neither saved nor blocked, the edit view offers to save it as a new
        // contact (ACTION_INSERT with the number), and the block view opens BlockActivity with
        // origin in_call.
        Intent save = clicked(detail, R.id.viewEdit);
        assertEquals(Intent.ACTION_INSERT, save.getAction());
        assertEquals(number, save.getStringExtra(ContactsContract.Intents.Insert.PHONE));
        Intent block = clicked(detail, R.id.viewUnblock);
        assertEquals(BlockActivity.class.getName(), block.getComponent().getClassName());
        assertEquals("in_call", block.getStringExtra(Constants.KEY_BLOCK_ORIGIN));

        // the user blocks it there and comes back, then unblocks it here
        Await.result(new ContactBlockRepositoryImp(app()).insertContactBlock(
                new ContactBlock(number, number, "", Constants.ReportType.REPORT_SCAM)));
        // Pausing and resuming makes the screen reload the block state that was written to the
        // repository from outside it.
        controller.pause().resume();
        Await.until(() -> text(detail, R.id.textUnblock).equals(detail.getString(R.string.unblock)));
        TestCalls.click(detail.findViewById(R.id.viewUnblock));
        assertTrue(ShadowDialog.getLatestDialog() instanceof SelectionDialog);
        // btnEnd in the SelectionDialog confirms the unblock; the label then changes to the
        // upper-cased block string and the repository no longer holds the number.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnEnd).performClick();
        Await.until(() -> text(detail, R.id.textUnblock).equals(detail.getString(R.string.block).toUpperCase()));
        assertTrue(Await.result(new ContactBlockRepositoryImp(app()).getContactBlockByPhone(number)).isEmpty());
    }

    @Test
    public void theNameIsChangedThroughTheUpdateNameDialog() {
        String number = "+84987000205";
        DeviceData.addContact(8, "Hoa", number);
        DetailEndCallActivity detail = detailAfterMissedCall(number, R.id.btnEdit).get();
        // The Edit button opens the detail screen with the UpdateNameDialog already showing.
        UpdateNameDialog dialog = (UpdateNameDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        ((EditText) dialog.findViewById(R.id.edtName)).setText("Hoa Tran");
        dialog.findViewById(R.id.btnOK).performClick();
        // Confirming updates the shown name asynchronously and stores it, so the backend lookup
        // returns the new name.
        Await.until(() -> text(detail, R.id.textName).equals("Hoa Tran"));
        assertEquals("Hoa Tran", Await.result(new CheckPhoneRepositoryImp(app()).getCallerInfo(number)).get(0).getName());

        TestCalls.click(detail.findViewById(R.id.imgPencil));
        // The pencil icon opens a new name dialog rather than reshowing the first one.
        assertTrue(ShadowDialog.getLatestDialog() != dialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
