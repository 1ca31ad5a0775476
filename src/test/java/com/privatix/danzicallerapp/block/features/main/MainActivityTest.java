/*
 * Drives MainActivity through its five tabs, deep links, permission chain, session check, and
 * welcome and trial flow. start signs the user in with a saved token, sets the contact permission
 * and overlay access, builds the activity and idles. top finds the screen shown on a tab through
 * the pager's fragment tag, and forResult reads the next activity launched for a result.
 * Preferences live in the one application, so a later start in a test sees what earlier steps
 * saved.
 */
package com.privatix.danzicallerapp.block.features.main;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.idle;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.gun0912.tedpermission.TedPermissionActivity;
import com.gun0912.tedpermission.provider.TedPermissionProvider;
import com.privatix.danzicallerapp.block.common.constants.RequestCodeConstants;
import com.privatix.danzicallerapp.block.features.DeviceData;
import com.privatix.danzicallerapp.block.App;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.Constants.FragmentConstants;
import com.privatix.danzicallerapp.block.common.event.ShowTabEvent;
import com.privatix.danzicallerapp.block.common.manager.BillingManager;
import com.privatix.danzicallerapp.block.common.widget.dialog.MessageDialog;
import com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockFragment;
import com.privatix.danzicallerapp.block.features.contact_block.new_contact_block.NewContactBlockFragment;
import com.privatix.danzicallerapp.block.features.contact_device.list_contact_device.ContactDeviceFragment;
import com.privatix.danzicallerapp.block.features.dialpad.DialpadFragment;
import com.privatix.danzicallerapp.block.features.history.history_screen.HistoryFragment;
import com.privatix.danzicallerapp.block.features.login.LoginActivity;
import com.privatix.danzicallerapp.block.features.packages.PackageFragment;
import com.privatix.danzicallerapp.block.features.packages.TrialDialogFragment;
import com.privatix.danzicallerapp.block.features.packages.WelcomeActivity;
import com.privatix.danzicallerapp.block.features.search_contact.search_contact_block.SearchContactBlockFragment;
import com.privatix.danzicallerapp.block.features.search_contact.search_contact_device.SearchContactDeviceFragment;
import com.privatix.danzicallerapp.block.features.settings.SettingsFragment;
import com.privatix.danzicallerapp.block.features.settings.change_language.LanguageFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_about.AboutFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_faq.FAQFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_privacy_policy.PrivacyPolicyFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_terms_of_service.TermsOfServiceFragment;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.greenrobot.eventbus.EventBus;
import org.joda.time.DateTimeUtils;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same store the activity reads, so values saved here before a start are visible to it.
     */
    private final AppPreferencesImp prefs = new AppPreferencesImp(app);

    @After
    public void tearDown() {
        // A fake purchase left over from one test would otherwise make later tests start as a
        // premium user.
        BillingClient.setPurchaseForTest(null);
    }

    /** A signed-in user; contacts and overlay as given. */
    private ActivityController<MainActivity> start(Intent intent, boolean contacts, boolean overlay) {
        // A non-empty token counts as signed in; with an empty one the activity shows the
        // session-expired dialog instead.
        prefs.saveApiToken("token");
        if (contacts) shadowOf(app).grantPermissions(Constants.PERMISSION_GROUP_CONTACT);
        // Overlay access decides the block tab's badge and whether the overlay request follows the
        // contacts request.
        ShadowSettings.setCanDrawOverlays(overlay);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // Runs posted work, so the tabs, dialogs and launches the start schedules have happened
        // before the assertions.
        idle();
        return controller;
    }

    private MainActivity start() {
        return start(new Intent(app, MainActivity.class), true, true).get();
    }

    static int page(Activity activity) {
        // The shown tab's index: 0 dialpad, 1 history, 2 contacts, 3 block, 4 package.
        return ((ViewPager) activity.findViewById(R.id.viewPager)).getCurrentItem();
    }

    /** The screen on top of tab index: a pushed screen, else the page itself. */
    static Fragment top(MainActivity activity, int index) {
        // FragmentPagerAdapter tags its pages "android:switcher:<pager id>:<position>", so this
        // finds the page at index; DeviceData.top then returns any screen pushed over it.
        return DeviceData.top(activity.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + index));
    }

    /** The next activity started for a result, skipping plain starts. */
    static ShadowActivity.IntentForResult forResult(Activity activity) {
        ShadowActivity.IntentForResult next;
        // Plain starts sit in the same record with a negative request code, so the loop drops
        // them; null means no start for a result is left.
        while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null && next.requestCode < 0) {
        }
        return next;
    }

    private static void tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    private static String title(Activity activity) {
        // The toolbar title, compared with each screen's navigation title.
        return ((TextView) activity.findViewById(R.id.txtTitleToolbar)).getText().toString();
    }

    private static String toolbarIcons(Activity activity) {
        // For example "search settings" on the block tab, "search " on contacts and "back " on a
        // pushed screen; the trailing spaces are part of the expected strings.
        return (activity.findViewById(R.id.imgBack).getVisibility() == View.VISIBLE ? "back " : "")
                + (activity.findViewById(R.id.imgSearch).getVisibility() == View.VISIBLE ? "search " : "")
                + (activity.findViewById(R.id.imgSettingsContainer).getVisibility() == View.VISIBLE ? "settings" : "");
    }

    @Test
    public void theFiveTabsTheToolbarBackAndShowTabEvent() {
        MainActivity main = start();
        // The app opens on index 3, the block tab, with its title and with the search and settings
        // icons.
        assertEquals(3, page(main));
        assertEquals(main.getString(R.string.block), title(main));
        assertEquals("search settings", toolbarIcons(main));

        Class<?>[] pages = {DialpadFragment.class, HistoryFragment.class, ContactDeviceFragment.class, ContactBlockFragment.class, PackageFragment.class};
        int[] items = {R.id.navigationDialpad, R.id.navigationHistory, R.id.navigationContact, R.id.navigationBlock, R.id.navigationPackage};
        // Each bottom item must switch the pager to its index and resume that page, whose
        // navigation title then fills the toolbar.
        for (int i = 0; i < items.length; i++) {
            tap(main, items[i]);
            assertEquals(i, page(main));
            BaseFragment<?, ?> shown = (BaseFragment<?, ?>) top(main, i);
            assertEquals(pages[i], shown.getClass());
            assertTrue(shown.isResumed());
            assertEquals(shown.getNavigationTitle(), title(main));
        }
        tap(main, R.id.navigationContact);
        // The contacts tab shows search but not settings.
        assertEquals("search ", toolbarIcons(main));

        // settings from the toolbar goes onto the current tab; back pops it
        tap(main, R.id.navigationBlock);
        // Settings pushed on the block tab swaps search and settings for a back icon; back
        // restores the block list and its icons.
        tap(main, R.id.imgSettings);
        assertTrue(top(main, 3) instanceof SettingsFragment);
        assertEquals(main.getString(R.string.settings), title(main));
        assertEquals("back ", toolbarIcons(main));
        tap(main, R.id.imgBack);
        assertTrue(top(main, 3) instanceof ContactBlockFragment);
        assertEquals("search settings", toolbarIcons(main));
        // Search on the block tab pushes the blocked-contacts search screen.
        tap(main, R.id.imgSearch);
        assertTrue(top(main, 3) instanceof SearchContactBlockFragment);

        // A ShowTabEvent on the default bus switches tabs as a tap would, here to history at index
        // 1.
        EventBus.getDefault().post(new ShowTabEvent(R.id.navigationHistory));
        idle();
        assertEquals(1, page(main));
    }

    @Test
    public void eachDeepLinkReachesItsScreen() {
        // Each row holds the extra, the expected tab index and the screen expected on top of it;
        // deep-linked subscreens open on their parent tab.
        Object[][] links = {
                {FragmentConstants.FRAGMENT_DIALPAD, 0, DialpadFragment.class},
                {FragmentConstants.FRAGMENT_HISTORY, 1, HistoryFragment.class},
                {FragmentConstants.FRAGMENT_CONTACT_DEVICE, 2, ContactDeviceFragment.class},
                {FragmentConstants.FRAGMENT_SEARCH_CONTACT_DEVICE, 2, SearchContactDeviceFragment.class},
                {FragmentConstants.FRAGMENT_CONTACT_BLOCK, 3, ContactBlockFragment.class},
                {FragmentConstants.FRAGMENT_NEW_CONTACT_BLOCK, 3, NewContactBlockFragment.class},
                {FragmentConstants.FRAGMENT_REQUEST_DRAW_OVER_APP, 3, ContactBlockFragment.class},
                {FragmentConstants.FRAGMENT_PACKAGE, 4, PackageFragment.class},
                {FragmentConstants.FRAGMENT_SETTINGS, 4, SettingsFragment.class},
                {FragmentConstants.FRAGMENT_ABOUT, 4, AboutFragment.class},
                {FragmentConstants.FRAGMENT_LANGUAGE, 4, LanguageFragment.class},
                {FragmentConstants.FRAGMENT_POLICY, 4, PrivacyPolicyFragment.class},
                {FragmentConstants.FRAGMENT_TERMS_OF_SERVICE, 4, TermsOfServiceFragment.class},
                {FragmentConstants.FRAGMENT_FAQ, 4, FAQFragment.class},
        };
        // Guards the table: a new FragmentConstants value fails here until a row is added for it.
        assertEquals(FragmentConstants.values().length, links.length);
        for (Object[] link : links) {
            // Passed under the literal key "KEY_SELECTED_TAB_INDEX", with the enum as a
            // serializable extra.
            Intent intent = new Intent(app, MainActivity.class).putExtra("KEY_SELECTED_TAB_INDEX", (FragmentConstants) link[0]);
            // A fresh activity for each link, with contacts and overlay both granted; only the
            // draw-over-app link is expected to launch something for a result, and it does so even
            // with access already given.
            MainActivity main = start(intent, true, true).get();
            assertEquals(link[0].toString(), link[1], page(main));
            Fragment shown = top(main, (int) link[1]);
            assertEquals(link[0].toString(), link[2], shown.getClass());
            // Each message names the link, so a failing row can be identified.
            assertEquals(link[0].toString(), ((BaseFragment<?, ?>) shown).getNavigationTitle(), title(main));
            ShadowActivity.IntentForResult forResult = forResult(main);
            if (link[0] == FragmentConstants.FRAGMENT_REQUEST_DRAW_OVER_APP) {
                assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, forResult.intent.getAction());
                assertEquals(RequestCodeConstants.REQUEST_CODE_DRAW_SETTINGS, forResult.requestCode);
            } else {
                assertNull(link[0].toString(), forResult);
            }
        }
    }

    @Test
    public void badgesShowWhileDrawingOverAppsIsNotAllowed() {
        // With overlay access refused, the block tab carries a badge numbered 1.
        ActivityController<MainActivity> controller = start(new Intent(app, MainActivity.class), true, false);
        BottomNavigationView navigation = controller.get().findViewById(R.id.bottomNavigationView);
        assertTrue(navigation.getBadge(R.id.navigationBlock).isVisible());
        assertEquals(1, navigation.getBadge(R.id.navigationBlock).getNumber());

        ShadowSettings.setCanDrawOverlays(true);
        // Granting access and then passing through pause and resume hides the badge.
        controller.pause().resume();
        idle();
        assertFalse(navigation.getBadge(R.id.navigationBlock).isVisible());
    }

    @Test
    public void thePermissionChainAsksForContactsThenTheOverlay() {
        // contacts first, through TedPermission; a refusal offers the app's settings
        // the system creates the manifest's providers at start; Robolectric only on first use
        Robolectric.setupContentProvider(TedPermissionProvider.class, app.getPackageName() + ".tedpermissionprovider");
        // With contacts not granted, the first start launches TedPermission to ask for them.
        MainActivity main = start(new Intent(app, MainActivity.class), false, false).get();
        Intent ask = shadowOf(app).getNextStartedActivity();
        assertEquals(TedPermissionActivity.class.getName(), ask.getComponent().getClassName());
        TedPermissionActivity ted = Robolectric.buildActivity(TedPermissionActivity.class, ask).setup().get();
        idle();
        String[] asked = shadowOf(ted).getLastRequestedPermission().requestedPermissions;
        // Every requested permission is refused, with the array sized to match what was asked.
        int[] refused = new int[asked.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        ted.onRequestPermissionsResult(shadowOf(ted).getLastRequestedPermission().requestCode, asked, refused);
        idle();
        // The refusal dialog carries the never-contact text; its btnEnd opens the app's details
        // settings for a result, and the chain is not marked finished.
        Dialog denied = ShadowDialog.getLatestDialog();
        assertTrue(texts(denied.getWindow().getDecorView()).contains(main.getString(R.string.never_contact)));
        denied.findViewById(R.id.btnEnd).performClick();
        idle();
        ShadowActivity.IntentForResult settings = forResult(main);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());
        assertFalse(prefs.isActionFinished());

        // with contacts granted, the overlay comes next; coming back from its settings ends the chain
        main = start(new Intent(app, MainActivity.class), true, false).get();
        Dialog draw = ShadowDialog.getLatestDialog();
        assertTrue(texts(draw.getWindow().getDecorView()).contains(main.getString(R.string.draw_settings)));
        draw.findViewById(R.id.btnEnd).performClick();
        idle();
        ShadowActivity.IntentForResult overlay = forResult(main);
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(RequestCodeConstants.REQUEST_CODE_DRAW_SETTINGS, overlay.requestCode);
        // Access is granted before the result is delivered, so the activity finds it allowed on
        // return; the chain is then recorded as finished.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        idle();
        assertTrue(prefs.isActionFinished());
    }

    @Test
    public void withoutATokenTheSessionHasExpiredAndClosingLeadsToLogin() {
        // An empty token, with the permissions in place, leaves only the session check to act.
        prefs.saveApiToken("");
        shadowOf(app).grantPermissions(Constants.PERMISSION_GROUP_CONTACT);
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // It shows a MessageDialog saying the session has expired; its close icon starts login and
        // finishes the activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof MessageDialog);
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.session_expired)));
        dialog.findViewById(R.id.img_close_dialog).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void aFirstRegistrationSeesWelcomeThenTheTrialDialog() {
        // A first registration during the trial, without premium, gets the welcome screen for a
        // result, and the flag is cleared at once.
        prefs.setFirstRegister(true);
        prefs.startTrialTime();
        MainActivity main = start();
        ShadowActivity.IntentForResult welcome = forResult(main);
        assertEquals(WelcomeActivity.class.getName(), welcome.intent.getComponent().getClassName());
        assertEquals(RequestCodeConstants.REQUEST_CODE_WELCOME, welcome.requestCode);
        assertFalse(prefs.isFirstRegister());

        // OK closes the welcome screen without a result; the trial dialog follows anyway
        WelcomeActivity screen = Robolectric.buildActivity(WelcomeActivity.class, welcome.intent).setup().get();
        tap(screen, R.id.okButton);
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(screen).getResultCode());
        shadowOf(main).receiveResult(welcome.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertEquals(3, page(main));
        TrialDialogFragment trial = (TrialDialogFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TRIAL_DIALOG");
        assertFalse(trial.isCancelable());
        AlertDialog dialog = (AlertDialog) trial.requireDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.trial_message_running)));
        // Its positive button moves to the package tab at index 4 and closes the dialog.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(4, page(main));
        assertFalse(dialog.isShowing());

        // Go premium leads to the package tab
        prefs.setFirstRegister(true);
        main = start();
        welcome = forResult(main);
        screen = Robolectric.buildActivity(WelcomeActivity.class, welcome.intent).setup().get();
        tap(screen, R.id.goPremiumButton);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        shadowOf(main).receiveResult(welcome.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(4, page(main));
        assertTrue(main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TRIAL_DIALOG") instanceof TrialDialogFragment);

        // a premium user gets no welcome
        BillingClient.setPurchaseForTest(BillingManager.PREMIUM_MONTHLY);
        ((App) app).getBillingManager().buy(main, BillingManager.PREMIUM_MONTHLY);
        prefs.setFirstRegister(true);
        main = start();
        assertNull(forResult(main));
        assertTrue(prefs.isFirstRegister());
    }

    @Test
    public void aTrialStartedEightDaysAgoHasEnded() {
        prefs.setFirstRegister(true);
        // Moving the Joda clock back eight days while the trial starts records its start eight
        // days ago; the real clock is restored before the check.
        DateTimeUtils.setCurrentMillisOffset(-Duration.ofDays(8).toMillis());
        prefs.startTrialTime();
        DateTimeUtils.setCurrentMillisSystem();
        assertFalse(prefs.isTrialTime());

        MainActivity main = start();
        // Answers the welcome screen as OK does, after which the trial dialog is expected to show
        // the ended message.
        shadowOf(main).receiveResult(forResult(main).intent, Activity.RESULT_CANCELED, null);
        idle();
        TrialDialogFragment trial = (TrialDialogFragment) main.getSupportFragmentManager().findFragmentByTag("FRAGMENT_TRIAL_DIALOG");
        AlertDialog dialog = (AlertDialog) trial.requireDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(main.getString(R.string.trial_message_ended)));
    }
}
