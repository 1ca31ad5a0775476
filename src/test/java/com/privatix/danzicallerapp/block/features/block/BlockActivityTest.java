/*
 * Tests BlockActivity from the main screen. One test signs a phone in with the backend and blocks
 * a number as scam under an edited name. It checks the saved ContactBlock, the toast and the
 * report the backend received, then confirms the block tab lists the number. The other test closes
 * the screen and checks that nothing is saved. Backend state is read by reflection on the server
 * object's "entries" list.
 */
package com.privatix.danzicallerapp.block.features.block;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.idle;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.features.contact_block.BlockTab;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class BlockActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Only fields declared on the runtime class itself are found, not inherited ones; reflection
     * failures become AssertionErrors.
     */
    private static Object field(Object owner, String name) {
        try {
            Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The backend's newest spam report. */
    private static Object lastReport() {
        // The report list is read from the object BackendServer.start returns; an empty list
        // throws.
        List<?> entries;
        try {
            entries = (List<?>) field(BackendServer.start(BackendServer.DEFAULT_PORT), "entries");
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return entries.get(entries.size() - 1);
    }

    @Test
    public void blockSavesTheNumberWithTheChosenTypeReportsItWithTheOriginAndTheBlockTabShowsIt() throws Exception {
        BackendServer.start(BackendServer.DEFAULT_PORT);
        MainActivity main = BlockTab.start(BlockTab.signIn("0912000049"));
        BottomNavigationView tabs = main.findViewById(R.id.bottomNavigationView);
        // The contact tab is selected and drained before the block screen opens, so the block tab
        // is opened fresh afterwards.
        tabs.setSelectedItemId(R.id.navigationContact);
        idle();

        ActivityController<BlockActivity> screen = Robolectric.buildActivity(BlockActivity.class,
                BlockActivity.createIntent(main, "0912 000 041", "Shop", null, null, Constants.ReportOrigin.IN_CONTACT)).setup();
        BlockActivity block = screen.get();
        idle();
        PhoneNumberManagerImp numbers = new PhoneNumberManagerImp(app);
        String texts = BlockTab.texts(block.findViewById(R.id.layoutRoot));
        // The expected national and network texts come from PhoneNumberManagerImp itself, so the
        // check follows whatever it returns for this number.
        assertTrue(texts, texts.contains("Shop|0912 000 041|" + numbers.getNationalByPhone("0912000041") + "|" + numbers.getMobileNetworkByPhone("0912000041") + "|"));
        ((EditText) block.findViewById(R.id.edtName)).setText("Shop spam");

        // Scam is chosen before the block button, so the saved row and the report carry
        // REPORT_SCAM.
        block.findViewById(R.id.viewScam).performClick();
        block.findViewById(R.id.btnBlock).performClick();
        Await.until(block::isFinishing);
        // the report still goes out once the finished screen is destroyed
        screen.pause().stop().destroy();
        assertEquals(app.getString(R.string.number_blocked), ShadowToast.getTextOfLatestToast());
        // The row is stored without the spaces the intent number had.
        ContactBlock saved = Await.result(new ContactBlockRepositoryImp(app).getAllContactBlock()).get(0);
        assertEquals("Shop spam", saved.getName());
        assertEquals("0912000041", saved.getPhone());
        assertEquals(Constants.ReportType.REPORT_SCAM, saved.getWarn_type());
        // The report is sent asynchronously in "+84" form, so the test waits for it before reading
        // its origin and type.
        Await.until(() -> "+84912000041".equals(field(lastReport(), "phone")));
        assertEquals(Constants.ReportOrigin.IN_CONTACT, field(lastReport(), "origin"));
        assertEquals(Constants.ReportType.REPORT_SCAM, field(lastReport(), "warn_type"));

        tabs.setSelectedItemId(R.id.navigationBlock);
        // The list fills asynchronously after the tab switch, so the test waits for exactly one
        // row.
        Await.until(() -> rows(BlockTab.list(main)).size() == 1);
        assertTrue(rows(BlockTab.list(main)).get(0).contains("Shop spam|0912 000 041|"));
    }

    @Test
    public void closeLeavesWithoutBlockingAndAMissingNameReadsUnknown() {
        // This path makes no backend call, so the placeholder "token" is enough.
        MainActivity main = BlockTab.start("token");
        BlockActivity block = Robolectric.buildActivity(BlockActivity.class,
                BlockActivity.createIntent(main, "0912000042", null, null, null, Constants.ReportOrigin.IN_CALL)).setup().get();
        // With a null name the screen shows the R.string.unknown text.
        assertEquals(app.getString(R.string.unknown), ((TextView) block.findViewById(R.id.textName)).getText().toString());

        block.findViewById(R.id.imgClose).performClick();
        assertTrue(block.isFinishing());
        // Closing must leave the block table empty.
        assertTrue(Await.result(new ContactBlockRepositoryImp(app).getAllContactBlock()).isEmpty());
    }
}
