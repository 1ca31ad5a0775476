/*
 * Drives UpdateNameDialog on a themed host activity: a blank name is refused on the field, and a
 * real one is trimmed, returned through the callback, uploaded for the number's E.164 form and
 * written onto the local spam entry.
 */
package com.privatix.danzicallerapp.block.common.widget.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;
import android.widget.EditText;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.data.ProfileRepositoryImp;
import com.privatix.danzicallerapp.block.data.ProfileRepositoryImpTest;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateNameDialogTest {
    private Activity activity;

    /** A screen in the app's theme to show the dialog on. */
    public static class Host extends Activity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so views created later, the dialog's
            // included, use the app's styles.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }
    }
    /**
     * Names the dialog hands to its callback, in order of arrival.
     */
    private final List<String> finished = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        // Starts the test backend on its default port before each test; the rename test reads the
        // uploaded name back from it.
        BackendServer.start(BackendServer.DEFAULT_PORT);
        activity = Robolectric.buildActivity(Host.class).setup().get();
    }

    /** Shows the dialog for the phone, types the name and taps OK. */
    private UpdateNameDialog submit(String phone, String name) {
        UpdateNameDialog dialog = new UpdateNameDialog(activity, phone);
        dialog.setCallback(finished::add);
        dialog.show();
        ((EditText) dialog.findViewById(R.id.edtName)).setText(name);
        dialog.findViewById(R.id.btnOK).performClick();
        return dialog;
    }

    @Test
    public void anEmptyNameIsRejected() {
        UpdateNameDialog dialog = submit("+84987654321", "   ");

        EditText name = dialog.findViewById(R.id.edtName);
        // A name of spaces only counts as empty: the error sits on the name field and the dialog
        // stays open.
        assertEquals(activity.getString(R.string.error_your_name), String.valueOf(name.getError()));
        assertTrue(dialog.isShowing());
    }

    @Test
    public void theNameIsUploadedAndRenamesTheSpamEntry() {
        // Signs a member in and saves the token, so the dialog's upload is sent with it.
        new AppPreferencesImp(activity).saveApiToken(
                ProfileRepositoryImpTest.signIn(new ProfileRepositoryImp(activity), "0912000222"));
        ContactSpamRepositoryImp spam = new ContactSpamRepositoryImp(activity);
        // A nameless spam entry under the national form, for the dialog to rename.
        Await.result(spam.saveContactSpam("", "0987654321", Constants.ReportType.REPORT_OTHER));

        // the number as the call log gives it
        UpdateNameDialog dialog = submit("0987654321", " Lan Nguyen ");

        // OK closes the dialog at once, while the callback comes later and is waited for.
        assertFalse(dialog.isShowing());
        Await.until(() -> !finished.isEmpty());
        assertEquals("Lan Nguyen", finished.get(0));
        // The server holds the trimmed name under the E.164 form, so the dialog converted the
        // national number before uploading.
        assertEquals("Lan Nguyen", Await.result(new CheckPhoneRepositoryImp(activity).getCallerInfo("+84987654321")).get(0).getName());
        // The local rename is polled, as it may land after the callback.
        Await.until(() -> "Lan Nguyen".equals(Await.result(spam.getContactSpamByPhone("0987654321")).get(0).getName()));
    }
}
