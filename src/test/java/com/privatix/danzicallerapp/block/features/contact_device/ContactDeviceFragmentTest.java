/*
 * Robolectric tests of the device-contacts tab and of the screens it opens: the letter-grouped
 * list with ads and swipe-to-delete, the permission request, a contact's detail with its call,
 * message, edit and block actions, and search. setUp installs device contact data through
 * DeviceData before each test, and tearDown clears any test purchase. The private helpers drive
 * the UI the way a user would, by swiping rows with touch events and tapping rows, and read back
 * results such as started intents and the headers drawn over the list.
 */
package com.privatix.danzicallerapp.block.features.contact_device;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.confirm;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.rows;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.tap;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.daimajia.swipe.SwipeLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.privatix.danzicallerapp.block.App;
import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.manager.BillingManager;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactDeviceRepositoryImp;
import com.privatix.danzicallerapp.block.features.DeviceData;
import com.privatix.danzicallerapp.block.features.block.BlockActivity;
import com.privatix.danzicallerapp.block.features.contact_block.BlockTab;
import com.privatix.danzicallerapp.block.features.contact_device.detail_contact_device.DetailContactDeviceFragment;
import com.privatix.danzicallerapp.block.features.contact_device.list_contact_device.ContactDeviceFragment;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.features.search_contact.search_contact_device.SearchContactDeviceFragment;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactDeviceFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Five numbers for four contacts: contact id 1 has two numbers, so the list shows four
        // rows, and "112 Rescue" starts with a digit and falls under the "#" header.
        DeviceData.install();
        DeviceData.addContact(1, "Anna", "0911000001");
        DeviceData.addContact(1, "Anna", "0911000009");
        DeviceData.addContact(2, "Bao", "0911000002");
        DeviceData.addContact(3, "Binh", "0911000003");
        DeviceData.addContact(4, "112 Rescue", "112");
    }

    @After
    public void tearDown() {
        BillingClient.setPurchaseForTest(null);
    }

    private static ContactDeviceFragment openTab() {
        // Starts the main activity on the contacts item and returns the ContactDeviceFragment page
        // it shows.
        return DeviceData.page(DeviceData.start(R.id.navigationContact), ContactDeviceFragment.class);
    }

    private static RecyclerView list(Fragment fragment) {
        return DeviceData.find(fragment.requireView(), RecyclerView.class);
    }

    /** The action and data of the next activity the app starts. */
    private String next() {
        // Reads and consumes the next started intent; if no activity was started the intent is
        // null and this throws.
        Intent intent = shadowOf(app).getNextStartedActivity();
        return intent.getAction() + " " + intent.getDataString();
    }

    /** The texts drawn over the rows of a laid-out list: its letter headers. */
    private static List<String> headers(RecyclerView list) {
        List<String> drawn = new ArrayList<>();
        // The canvas subclass records every drawText call the list makes while it draws; a 1080 by
        // 4000 bitmap gives it room to draw all rows.
        list.draw(new Canvas(Bitmap.createBitmap(1080, 4000, Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(text.subSequence(start, end).toString());
            }
        });
        // Removing every row text, taken from texts split on "|", leaves only text drawn by the
        // list itself, which is the letter headers.
        drawn.removeAll(Arrays.asList(texts(list).split("\\|")));
        return drawn;
    }

    /** A finger drags the row left by a little over half its delete area. */
    private static SwipeLayout swipe(View row) {
        SwipeLayout layout = row.findViewById(R.id.swipeLayout);
        long down = SystemClock.uptimeMillis(), t = down;
        // Each entry is an action and an x coordinate: down at 900, moves to 870 and 830, up at
        // 830, which is a 70 px drag to the left at y 20.
        int[][] moves = {{MotionEvent.ACTION_DOWN, 900}, {MotionEvent.ACTION_MOVE, 870}, {MotionEvent.ACTION_MOVE, 830}, {MotionEvent.ACTION_UP, 830}};
        // Events are spaced 20 ms apart from the same down time, and are sent to the SwipeLayout
        // directly.
        for (int[] move : moves) layout.dispatchTouchEvent(MotionEvent.obtain(down, t += 20, move[0], move[1], 20, 0));
        return layout;
    }

    /** Taps the first row of the screen's list; gives the screen then on top of the tab. */
    private static Fragment openFirstRow(Fragment screen, ContactDeviceFragment page) {
        // Taps the surface of the first SwipeLayout in the screen's list; the fragment then on top
        // of the tab's page is returned, whichever screen held the list.
        tap(DeviceData.find(list(screen), SwipeLayout.class).getSurfaceView());
        return DeviceData.top(page);
    }

    // the list, its headers and ads, and deleting a contact

    @Test
    public void listsContactsUnderLetterHeadersWithAdsForFreeUsersAndDeletesASwipedRowOnConfirmation() {
        ContactDeviceFragment page = openTab();
        RecyclerView list = list(page);
        Await.until(() -> rows(list).size() == 4);
        // Each row reads the delete label of its swipe area and then the contact's name, and
        // contact id 1 appears once even with two numbers.
        assertEquals(Arrays.asList("Delete|Anna|", "Delete|Bao|", "Delete|Binh|", "Delete|112 Rescue|"), rows(list));
        assertEquals(Arrays.asList("A", "B", "#"), headers(list));
        // ads sit at row 1 (then 11, 21...) while the user is not premium
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.adView).getVisibility());
        assertEquals(View.GONE, list.getChildAt(2).findViewById(R.id.adView).getVisibility());

        // cancelling keeps the contact; confirming removes it from the phone and the list
        assertEquals(SwipeLayout.Status.Open, swipe(list.getChildAt(2)).getOpenStatus());
        tap(list.getChildAt(2).findViewById(R.id.layoutDelete));
        // The confirmation dialog begins with the contact's name and then the delete question.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("Binh|" + app.getString(R.string.confirm_delete_contact)));
        // In this dialog btnStart dismisses without deleting: the list still has four rows
        // afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.btnStart).performClick();
        assertEquals(4, rows(list).size());
        // The row is swiped open again before the second delete.
        swipe(list.getChildAt(2));
        tap(list.getChildAt(2).findViewById(R.id.layoutDelete));
        confirm();
        Await.until(() -> rows(list).size() == 3);
        // Deleting removes the contact from the device data too, not only from the list.
        assertEquals(3, Await.result(new ContactDeviceRepositoryImp(app).getDeviceContacts()).size());

        // Buys premium the way the package tab does, then idles so that the list hears of the
        // purchase.
        BillingClient.setPurchaseForTest(BillingManager.PREMIUM_MONTHLY);
        ((App) app).getBillingManager().buy(page.requireActivity(), BillingManager.PREMIUM_MONTHLY);
        BlockTab.idle();
        rows(list);
        // Once the user is premium, row 1 no longer shows its ad.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void withoutAccessTheTabAsksAndARefusalOffersTheSettings() {
        // Registers the permission library's provider under the authority it expects, so that its
        // request activity can start.
        Robolectric.setupContentProvider(TedPermissionProvider.class, app.getPackageName() + ".tedpermissionprovider");
        AppPreferencesImp preferences = new AppPreferencesImp(app);
        // A saved token, the start-up flow marked finished and overlay drawing allowed let the
        // activity open its tabs without first asking for those.
        preferences.saveApiToken("token");
        // the start screen's own request was answered (refused) before
        preferences.saveFinishedActionState(true);
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigationContact);
        BlockTab.idle();
        ContactDeviceFragment page = DeviceData.page(activity, ContactDeviceFragment.class);
        // Without contact access the page shows the no-permission text and hides the list.
        assertTrue(texts(page.requireView()).startsWith(app.getString(R.string.contacts_no_permission) + "|"));
        assertEquals(View.GONE, list(page).getVisibility());

        // The first pass refuses the request and the second grants it, each opened by tapping the
        // same image.
        for (boolean grant : new boolean[]{false, true}) {
            tap(DeviceData.find(page.requireView(), AppCompatImageView.class));
            // The request runs in the library's own activity, which is built here from the intent
            // the app started.
            TedPermissionActivity ted = Robolectric.buildActivity(TedPermissionActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
            BlockTab.idle();
            String[] asked = shadowOf(ted).getLastRequestedPermission().requestedPermissions;
            // The request asks exactly for the contact permission group.
            assertEquals(Arrays.asList(Constants.PERMISSION_GROUP_CONTACT), Arrays.asList(asked));
            int[] answers = new int[asked.length];
            Arrays.fill(answers, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
            // Granting is also applied to the shadow app, so that later permission checks pass and
            // not just this callback.
            if (grant) shadowOf(app).grantPermissions(asked);
            ted.onRequestPermissionsResult(shadowOf(ted).getLastRequestedPermission().requestCode, asked, answers);
            BlockTab.idle();
            if (!grant) {
                // A refusal shows a dialog carrying the never_contact text; confirming it opens
                // the app's details page in system settings.
                assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(app.getString(R.string.never_contact)));
                confirm();
                assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
            }
        }
        // After the grant the page loads the four contacts without being reopened.
        Await.until(() -> rows(list(page)).size() == 4);
    }

    // the contact's detail

    @Test
    public void aRowOpensTheContactToCallMessageEditAndBlockOrUnblock() {
        ContactBlockRepositoryImp blocks = new ContactBlockRepositoryImp(app);
        // Contact 1's first number is blocked in advance, so the detail screen should offer
        // Unblock.
        Await.result(blocks.insertContactBlock(new ContactBlock("0911000001", "+84911000001", "Anna", Constants.ReportType.REPORT_OTHER)));
        ContactDeviceFragment page = openTab();
        Await.until(() -> rows(list(page)).size() == 4);
        Fragment detail = openFirstRow(page, page);
        // The detail screen shows the name and the grouped number, and its own list holds both of
        // contact 1's numbers, with "0911000009" second.
        assertTrue(texts(detail.requireView()).startsWith("Anna|0911 000 001|"));
        Await.until(() -> rows(list(detail)).size() == 2);
        assertTrue(rows(list(detail)).get(1).startsWith("0911000009|"));

        // Each action starts a plain intent: call on a tel: URI, message on smsto:, and edit on
        // the contact's content URI built from id 1.
        tap(list(detail).getChildAt(1).findViewById(R.id.viewCall));
        assertEquals(Intent.ACTION_CALL + " tel:0911000009", next());
        tap(detail.requireView().findViewById(R.id.viewCall));
        assertEquals(Intent.ACTION_CALL + " tel:0911000001", next());
        tap(detail.requireView().findViewById(R.id.viewMessage));
        assertEquals(Intent.ACTION_SENDTO + " smsto:0911000001", next());
        tap(detail.requireView().findViewById(R.id.viewEdit));
        assertEquals(Intent.ACTION_EDIT + " content://com.android.contacts/contacts/1", next());

        // the blocked number offers Unblock, which asks and then removes the block
        TextView label = detail.requireView().findViewById(R.id.textBlock);
        // The label is set after an asynchronous lookup, so the test waits for it to read Unblock.
        Await.until(() -> label.getText().toString().equals(app.getString(R.string.unblock)));
        tap(detail.requireView().findViewById(R.id.viewBlock));
        // Confirming the unblock flips the label back to Block and deletes the stored block.
        confirm();
        Await.until(() -> label.getText().toString().equals(app.getString(R.string.block)));
        assertTrue(Await.result(blocks.getAllContactBlock()).isEmpty());
        // Blocking does not store anything right away; it opens BlockActivity and passes it the
        // number and the display name.
        tap(detail.requireView().findViewById(R.id.viewBlock));
        Intent block = shadowOf(app).getNextStartedActivity();
        assertEquals(BlockActivity.class.getName(), block.getComponent().getClassName());
        assertEquals("0911000001 Anna", block.getStringExtra(Constants.KEY_PHONE_NUMBER) + " " + block.getStringExtra(Constants.KEY_DISPLAY_NAME));
    }

    // searching

    @Test
    public void theToolbarSearchFiltersByNameOrNumberAndOpensAContact() {
        ContactDeviceFragment page = openTab();
        tap(page.requireActivity().findViewById(R.id.imgSearch));
        Fragment search = DeviceData.top(page);
        assertTrue(search instanceof SearchContactDeviceFragment);
        Await.until(() -> rows(list(search)).size() == 4);
        EditText field = DeviceData.find(search.requireView(), EditText.class);
        // "bA" matches only one contact regardless of case, so the search compares names without
        // regard to case.
        field.setText("bA");
        Await.until(() -> rows(list(search)).equals(Arrays.asList("Delete|Bao|")));
        // A query with a space still matches the number 0911000003.
        field.setText("000 003");
        Await.until(() -> rows(list(search)).equals(Arrays.asList("Delete|Binh|")));

        // The rows are read from the search screen, but the detail opens on top of the tab's page.
        Fragment detail = openFirstRow(search, page);
        assertTrue(detail instanceof DetailContactDeviceFragment && texts(detail.requireView()).startsWith("Binh|0911 000 003|"));
    }
}
