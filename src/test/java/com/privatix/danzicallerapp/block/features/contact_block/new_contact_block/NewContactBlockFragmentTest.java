/*
 * Robolectric tests of the form that adds a blocked number, reached from the floating button on
 * the block tab. The add helper fills the form and saves it; the tests then check the field errors
 * for missing input, and how a saved entry is stored and shown in the list. Errors are read from
 * the form's own EditTexts, and saved data from ContactBlockRepositoryImp.
 */
package com.privatix.danzicallerapp.block.features.contact_block.new_contact_block;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.idle;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.features.contact_block.BlockTab;
import com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockFragment;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NewContactBlockFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Opens the form from the tab's add button, fills it in and taps Save. */
    private void add(MainActivity activity, String name, String phone, int typeIndex) {
        BlockTab.tap(BlockTab.root(activity).requireView().findViewById(R.id.floatingActionButton));
        // The form is taken as the top fragment right after the tap, so it must be on top at that
        // point.
        NewContactBlockFragment form = (NewContactBlockFragment) BlockTab.top(activity);
        List<EditText> fields = BlockTab.findAll(form.requireView(), EditText.class);
        fields.get(0).setText(name);
        fields.get(1).setText(phone);
        BlockTab.find(form.requireView(), Spinner.class).setSelection(typeIndex);
        // Lets the spinner's selection callback run before Save is tapped, so the chosen type is
        // the one saved.
        idle();
        BlockTab.tap(BlockTab.find(form.requireView(), Button.class));
    }

    @Test
    public void aMissingNameOrPhoneIsShownOnItsField() {
        MainActivity activity = BlockTab.start("token");
        add(activity, "", "0912000010", 0);
        NewContactBlockFragment form = (NewContactBlockFragment) BlockTab.top(activity);
        List<EditText> fields = BlockTab.findAll(form.requireView(), EditText.class);
        // An empty name puts the missing_phone_name error on the name field alone, and the toolbar
        // still shows the form's title, so nothing was saved and the form stays open.
        assertEquals(app.getString(R.string.missing_phone_name), fields.get(0).getError().toString());
        assertNull(fields.get(1).getError());
        assertEquals(app.getString(R.string.block_number), ((TextView) activity.findViewById(R.id.txtTitleToolbar)).getText().toString());

        // The same form is edited again; this time the phone is blank, and the same message moves
        // onto the phone field.
        fields.get(0).setText("Courier");
        fields.get(1).setText("");
        BlockTab.tap(BlockTab.find(form.requireView(), Button.class));
        assertEquals(app.getString(R.string.missing_phone_name), fields.get(1).getError().toString());
        // Neither attempt stored anything.
        assertTrue(Await.result(new ContactBlockRepositoryImp(app).getAllContactBlock()).isEmpty());
    }

    @Test
    public void saveBlocksTheNumberWithItsTypeAndEachNewOneShowsOnTheList() {
        MainActivity activity = BlockTab.start("token");
        // The phone is entered with spaces: "0912 000 011" is saved as "0912000011", and its
        // national number drops the leading 0 and adds +84, giving "+84912000011". Spinner index 2
        // saves REPORT_LOAN_COLLECTION.
        add(activity, "Debt caller", "0912 000 011", 2);
        // A successful save returns to the list, which is why the test waits for the list fragment
        // to be back on top.
        Await.until(() -> BlockTab.top(activity) instanceof ContactBlockFragment);
        ContactBlock saved = Await.result(new ContactBlockRepositoryImp(app).getAllContactBlock()).get(0);
        assertEquals("0912000011", saved.getPhone());
        assertEquals("+84912000011", saved.getNationalNumber());
        assertEquals(Constants.ReportType.REPORT_LOAN_COLLECTION, saved.getWarn_type());
        Await.until(() -> rows(BlockTab.list(activity)).size() == 1);
        assertTrue(rows(BlockTab.list(activity)).get(0).contains("Debt caller|0912 000 011|" + app.getString(R.string.loan_collection)));

        // a second entry reloads the list again
        add(activity, "Estate agent", "0912000012", 4);
        Await.until(() -> BlockTab.top(activity) instanceof ContactBlockFragment);
        Await.until(() -> rows(BlockTab.list(activity)).size() == 2);
        assertTrue(rows(BlockTab.list(activity)).get(0).contains("Estate agent|"));
    }
}
