/*
 * Drives the history tab from MainActivity, with one contact and one recent call seeded by
 * DeviceData. openDetail waits for the list and taps the call to push the detail screen. started
 * pops the next intent the app launched, so the launches from successive taps are read in the
 * order they happened. answer walks the TedPermission flow: it builds the permission activity from
 * the launched intent, checks the requested group and delivers the chosen result. The notification
 * test resets the AppNotificationManager singleton and posts a summary notification to see which
 * lifecycle steps remove it.
 */
package com.privatix.danzicallerapp.block.features.history.history_screen;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.confirm;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.idle;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.rows;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.tap;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.texts;
import static com.privatix.danzicallerapp.block.features.DeviceData.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.CallLog.Calls;
import android.provider.Settings;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.NotificationConstants;
import com.privatix.danzicallerapp.block.common.manager.notification.AppNotificationManager;
import com.privatix.danzicallerapp.block.features.DeviceData;
import com.privatix.danzicallerapp.block.features.block.BlockActivity;
import com.privatix.danzicallerapp.block.features.history.detail_calllog.DetailCallLogFragment;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.shadows.ShadowSettings;

import java.lang.reflect.Field;
import java.util.Arrays;

/**
 * The history tab's call detail, its screen without call-log access, and its clearing of the call
 * notifications, each from MainActivity as a user reaches them.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryTabTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh DeviceData install: contact Lan and an incoming call of 75
        // a minute ago, which gives one day header plus one call row.
        DeviceData.install();
        DeviceData.addContact(1, "Lan", "0912345678");
        DeviceData.addCall("0912345678", Calls.INCOMING_TYPE, System.currentTimeMillis() - 60_000, 75);
    }

    /** The call detail of the history tab's first call, opened by a tap on its row. */
    private static Fragment openDetail(HistoryFragment page) {
        RecyclerView list = DeviceData.find(page.requireView(), RecyclerView.class);
        // Row 0 is the day header, so the call is child 1; waiting first keeps the tap from
        // landing before the load has filled the list.
        Await.until(() -> rows(list).size() == 2 && rows(list).get(1).startsWith("Lan|"));
        tap(list.getChildAt(1));
        // DeviceData.top returns the screen pushed over the page; if it is not the call detail,
        // the failure message shows which fragment it was.
        Fragment detail = DeviceData.top(page);
        assertTrue(String.valueOf(detail), detail instanceof DetailCallLogFragment);
        return detail;
    }

    /** The activity the app started last. */
    private Intent started() {
        // Robolectric removes each intent it returns, so successive calls see the launches in
        // order and never return the same one twice.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void aRowOpensItsCallDetailWhichCallsMessagesAndBlocksAndBackReturns() {
        MainActivity activity = DeviceData.start(R.id.navigationHistory);
        HistoryFragment page = DeviceData.page(activity, HistoryFragment.class);
        Fragment detail = openDetail(page);
        Await.until(() -> texts(detail.requireView()).startsWith("Lan|"));
        // The detail screen is expected to show its ad view.
        assertEquals(View.VISIBLE, view(detail, R.id.adView).getVisibility());
        // the number's calls: a day header and the call
        RecyclerView calls = (RecyclerView) view(detail, R.id.recyclerView);
        // The detail lists the number's calls under their day: the same two rows as in the history
        // list.
        Await.until(() -> rows(calls).size() == 2 && rows(calls).get(1).startsWith("Lan|"));

        // Call, message and block each launch one intent, read in that order; the call uses
        // ACTION_CALL with the raw digits and the message uses an smsto URI.
        tap(view(detail, R.id.viewCall));
        Intent call = started();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0912345678", call.getDataString());
        tap(view(detail, R.id.viewMessage));
        assertEquals("smsto:0912345678", started().getDataString());
        tap(view(detail, R.id.viewUnblock));
        Intent block = started();
        // Block opens BlockActivity, passing the number and IN_CALL_HISTORY as the origin extra.
        assertEquals(BlockActivity.class.getName(), block.getComponent().getClassName());
        assertEquals("0912345678", block.getStringExtra(Constants.KEY_PHONE_NUMBER));
        assertEquals(Constants.ReportOrigin.IN_CALL_HISTORY, block.getStringExtra(Constants.KEY_BLOCK_ORIGIN));

        // Back pops the detail, which leaves the history page itself on top.
        activity.onBackPressed();
        idle();
        assertSame(page, DeviceData.top(page));
    }

    /** Taps the call-log request and answers the system's question as the user does. */
    private void answer(View ask, int result) {
        tap(ask);
        // Robolectric records the launch but does not run it, so the TedPermission activity is
        // built and set up from the recorded intent; idle lets it issue its request.
        TedPermissionActivity ted = Robolectric.buildActivity(TedPermissionActivity.class, started()).setup().get();
        idle();
        String[] asked = shadowOf(ted).getLastRequestedPermission().requestedPermissions;
        // The tab must ask for exactly the call-log group, in that order.
        assertEquals(Arrays.asList(Constants.PERMISSION_GROUP_CALL_LOG), Arrays.asList(asked));
        // Granting before the reply means any later permission check by the app sees the grant; on
        // a refusal nothing is granted.
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(asked);
        // The reply reuses the request code the activity recorded, so it matches the request that
        // activity made.
        ted.onRequestPermissionsResult(shadowOf(ted).getLastRequestedPermission().requestCode, asked, new int[]{result});
        idle();
    }

    @Test
    public void withoutCallLogAccessTheTabAsksForItARefusalOffersSettingsAndGrantingListsTheCalls() {
        // Without call-log access the tab shows its request instead of the list.
        shadowOf(app).denyPermissions(Constants.PERMISSION_GROUP_CALL_LOG);
        // the system creates the manifest's providers at start; Robolectric only on first use
        Robolectric.setupContentProvider(TedPermissionProvider.class, app.getPackageName() + ".tedpermissionprovider");
        MainActivity activity = DeviceData.start(R.id.navigationHistory);
        HistoryFragment page = DeviceData.page(activity, HistoryFragment.class);
        // imgRefresh doubles as the ask button; it and the no-permission text are visible at
        // start.
        View ask = view(page, R.id.imgRefresh);
        assertEquals(View.VISIBLE, ask.getVisibility());
        String shown = texts(page.requireView());
        assertTrue(shown, shown.contains("|" + app.getString(R.string.history_no_permission) + "|"));

        // a refusal offers the app's settings
        answer(ask, PackageManager.PERMISSION_DENIED);
        // The refusal dialog repeats the no-permission text, and confirming it opens the app's
        // details settings.
        Dialog denied = ShadowDialog.getLatestDialog();
        assertTrue(texts(denied.getWindow().getDecorView()).contains(app.getString(R.string.history_no_permission)));
        confirm();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started().getAction());

        // Asking again and granting loads the log, giving the header plus the call, and the ask
        // button is gone.
        answer(ask, PackageManager.PERMISSION_GRANTED);
        RecyclerView list = DeviceData.find(page.requireView(), RecyclerView.class);
        Await.until(() -> rows(list).size() == 2);
        assertEquals(View.GONE, ask.getVisibility());
    }

    @Test
    public void openingTheHistoryTabAndComingBackToItClearTheCallNotifications() throws Exception {
        // getDefault keeps the application of the first test that called it
        Field shared = AppNotificationManager.class.getDeclaredField("appNotificationManager");
        shared.setAccessible(true);
        shared.set(null, null);
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        ShadowNotificationManager shown = shadowOf(manager);
        // Built on the app's notification channel and posted under ID_SUMMARY in both rounds.
        Notification notification = new Notification.Builder(app, NotificationConstants.CHANNEL_ID_NOTIFICATION_ICALLER)
                .setSmallIcon(R.drawable.ic_logo_white).build();
        // started as BlockTab.start does, on the block tab, keeping the controller to pause and resume
        new AppPreferencesImp(app).saveApiToken("token");
        shadowOf(app).grantPermissions(Constants.PERMISSION_GROUP_CONTACT);
        ShadowSettings.setCanDrawOverlays(true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity started = controller.get();
        idle();

        // Posted while the block tab is shown; pausing and resuming there must leave it in place.
        manager.notify(NotificationConstants.ID_SUMMARY, notification);
        controller.pause().resume();
        idle();
        assertNotNull(shown.getNotification(NotificationConstants.ID_SUMMARY));
        ((BottomNavigationView) started.findViewById(R.id.bottomNavigationView)).setSelectedItemId(R.id.navigationHistory);
        idle();
        assertNull(shown.getNotification(NotificationConstants.ID_SUMMARY));

        // Posted again while history stays selected; resuming the activity now removes it too.
        manager.notify(NotificationConstants.ID_SUMMARY, notification);
        controller.pause().resume();
        idle();
        assertNull(shown.getNotification(NotificationConstants.ID_SUMMARY));
    }
}
