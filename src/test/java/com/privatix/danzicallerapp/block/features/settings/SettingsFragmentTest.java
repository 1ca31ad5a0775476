/*
 * Tests the settings screen inside MainActivity against a local BackendServer, which is started
 * before each test and again after it, so a test that stops it leaves a running server. start
 * writes the token, the contact permission and the overlay state before it builds MainActivity.
 * The other helpers find the fragment on top of the current ViewPager page, then read or tap its
 * views, idling the main looper after each tap. The tests cover each entry's screen and its way
 * back, a language switch that recreates the activity, logout that succeeds and logout that fails,
 * and the badge, the ad and the call-screening button.
 */
package com.privatix.danzicallerapp.block.features.settings;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.idle;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.privatix.danzicallerapp.block.common.constants.RequestCodeConstants;
import com.privatix.danzicallerapp.block.features.DeviceData;
import com.privatix.danzicallerapp.block.App;
import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.base.BaseFragment;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.manager.BillingManager;
import com.privatix.danzicallerapp.block.data.ProfileRepository;
import com.privatix.danzicallerapp.block.data.ProfileRepositoryImp;
import com.privatix.danzicallerapp.block.data.ProfileRepositoryImpTest;
import com.privatix.danzicallerapp.block.features.login.LoginActivity;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.features.settings.change_language.LanguageFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_about.AboutFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_faq.FAQFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_privacy_policy.PrivacyPolicyFragment;
import com.privatix.danzicallerapp.block.features.settings.settings_terms_of_service.TermsOfServiceFragment;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;
import com.th.applanguage.data.LanguagePreferencesImp;
import com.th.applanguage.utils.DataUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import backend.BackendServer;

/**
 * Settings as the user reaches it: signed in, permissions granted, the toolbar settings icon on the
 * block tab, then its entries.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    /**
     * Shared preferences and the activity controller; the controller is kept so tests can reach
     * the activity after it is recreated and can pause and resume it.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferencesImp prefs = new AppPreferencesImp(app);
    private ActivityController<MainActivity> controller;

    @Before
    public void startBackend() throws Exception {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    @After
    public void tearDown() throws Exception {
        // Clears any purchase set for the test, so premium state from the badge test does not
        // carry over into the next one.
        BillingClient.setPurchaseForTest(null);
        // Started again because aFailedLogoutKeepsTheSession stops the server partway through.
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    private MainActivity start(String token, boolean overlay, Intent intent) {
        // The token, permission and overlay state are written before the activity is built, so it
        // starts with them in force.
        prefs.saveApiToken(token);
        shadowOf(app).grantPermissions(Constants.PERMISSION_GROUP_CONTACT);
        ShadowSettings.setCanDrawOverlays(overlay);
        // setup() runs create, start and resume; idle() then drains posted work, so the tab
        // fragments are attached before any lookup.
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        return controller.get();
    }

    /** Main as the app starts it, then the toolbar settings icon. */
    private MainActivity openSettings(String token, boolean overlay) {
        MainActivity main = start(token, overlay, new Intent(app, MainActivity.class));
        tap(main.findViewById(R.id.imgSettings));
        // Opening settings fails here at once if the toolbar icon does not put SettingsFragment on
        // top.
        assertTrue(top(main) instanceof SettingsFragment);
        return main;
    }

    /** The screen on top of the current tab. */
    private static Fragment top(MainActivity main) {
        int page = ((ViewPager) main.findViewById(R.id.viewPager)).getCurrentItem();
        // FragmentPagerAdapter tags each page fragment "android:switcher:<pager id>:<position>";
        // the tag finds the current page's fragment, which DeviceData.top takes.
        return DeviceData.top(main.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + page));
    }

    private static View view(MainActivity main, int id) {
        return top(main).requireView().findViewById(id);
    }

    private static void tap(View view) {
        view.performClick();
        idle();
    }

    /** The toolbar back arrow, a second after the last tap (it ignores quicker ones). */
    private static void back(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        tap(main.findViewById(R.id.imgBack));
    }

    private static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    private static String title(MainActivity main) {
        return text(main.findViewById(R.id.txtTitleToolbar));
    }

    /** The current-language label beside the language entry. */
    private static String languageLabel(MainActivity main) {
        // The label is the second child, index 1, of the entry's parent row.
        return text(((ViewGroup) view(main, R.id.textChangeLanguage).getParent()).getChildAt(1));
    }

    /** Whether LoginActivity was among the activities started since the last call. */
    private boolean startedLogin() {
        boolean login = false;
        Intent next;
        // Drains every queued start, so a later call sees only newer ones; a start with no
        // component cannot be LoginActivity and is skipped.
        while ((next = shadowOf(app).getNextStartedActivity()) != null) {
            login |= next.getComponent() != null && next.getComponent().getClassName().equals(LoginActivity.class.getName());
        }
        return login;
    }

    @Test
    public void eachEntryOpensItsScreenOnTheTabAndBackReturns() {
        MainActivity main = openSettings("token", true);
        assertEquals(app.getString(R.string.settings), title(main));
        // English (United States) is the label when no language has been saved.
        assertEquals("English (United States)", languageLabel(main));

        // Each row pairs an entry's view id with the fragment class it must put on top of the tab.
        Object[][] entries = {
                {R.id.textAbout, AboutFragment.class},
                {R.id.textChangeLanguage, LanguageFragment.class},
                {R.id.textPrivacyPolicy, PrivacyPolicyFragment.class},
                {R.id.textTermsOfService, TermsOfServiceFragment.class},
                {R.id.textFAQ, FAQFragment.class},
        };
        for (Object[] entry : entries) {
            tap(view(main, (int) entry[0]));
            BaseFragment<?, ?> shown = (BaseFragment<?, ?>) top(main);
            assertEquals(entry[1], shown.getClass());
            // The toolbar title must equal the shown fragment's own getNavigationTitle.
            assertEquals(shown.getNavigationTitle(), title(main));
            assertEquals(View.VISIBLE, main.findViewById(R.id.imgBack).getVisibility());
            if (shown instanceof AboutFragment) {
                assertEquals(app.getString(R.string.app_name), text(view(main, R.id.textAppName)));
                assertEquals("Version 4.0.3", text(view(main, R.id.textVersion)));
            } else if (shown instanceof FAQFragment) {
                String[] questions = app.getResources().getStringArray(R.array.faq_questions);
                String[] answers = app.getResources().getStringArray(R.array.faq_answers);
                // There is one row per FAQ question, and the row text joins question and answer,
                // each followed by "|"; row index 1 is checked.
                assertEquals(questions.length, rows((RecyclerView) view(main, R.id.recyclerView)).size());
                assertEquals(questions[1] + "|" + answers[1] + "|", rows((RecyclerView) view(main, R.id.recyclerView)).get(1));
            } else if (!(shown instanceof LanguageFragment)) {
                // the page loads behind the spinner
                WebView web = (WebView) view(main, R.id.webView);
                View spinner = view(main, R.id.progressBarLoading);
                // Robolectric does not fetch pages, so the WebViewClient callbacks are called by
                // hand: the spinner shows between onPageStarted and onPageFinished.
                String url = shadowOf(web).getLastLoadedUrl();
                assertTrue(url, url.startsWith("https://"));
                shadowOf(web).getWebViewClient().onPageStarted(web, url, null);
                assertEquals(View.VISIBLE, spinner.getVisibility());
                shadowOf(web).getWebViewClient().onPageFinished(web, url);
                assertEquals(View.GONE, spinner.getVisibility());
                assertEquals(View.VISIBLE, web.getVisibility());
            }
            // Each pass returns to settings, so the next entry is tapped from the settings screen.
            back(main);
            assertTrue(top(main) instanceof SettingsFragment);
            assertEquals(app.getString(R.string.settings), title(main));
        }
    }

    @Test
    public void choosingVietnameseSavesItAndSwitchesTheWholeApp() {
        MainActivity main = openSettings("token", true);
        tap(view(main, R.id.textChangeLanguage));
        RecyclerView list = (RecyclerView) view(main, R.id.rvLanguage);
        // The list holds exactly two languages, English first and checked, because nothing has
        // been saved.
        assertEquals("[English (United States)|, Tiếng Việt (Việt Nam)|]", rows(list).toString());
        assertEquals(View.VISIBLE, list.getChildAt(0).findViewById(R.id.imgCheckLanguage).getVisibility());
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.imgCheckLanguage).getVisibility());

        // Picking Vietnamese saves "vi-VN" and recreates the activity, so the old instance is
        // destroyed and controller.get() returns the new one.
        tap(list.getChildAt(1).findViewById(R.id.txtLanguage));
        assertEquals("vi-VN", new LanguagePreferencesImp(app).getCurrentCountry().code);
        // recreated in Vietnamese, still on the language screen, now with Vietnamese checked
        assertTrue(main.isDestroyed());
        main = controller.get();
        assertTrue(top(main) instanceof LanguageFragment);
        assertEquals("Ngôn ngữ", title(main));
        list = (RecyclerView) view(main, R.id.rvLanguage);
        rows(list);
        assertEquals(View.GONE, list.getChildAt(0).findViewById(R.id.imgCheckLanguage).getVisibility());
        assertEquals(View.VISIBLE, list.getChildAt(1).findViewById(R.id.imgCheckLanguage).getVisibility());
        // Resources read through the new activity now resolve to Vietnamese strings.
        assertEquals("Lịch sử", main.getString(R.string.nav_history));

        back(main);
        assertEquals("Cài đặt", title(main));
        assertEquals("Tiếng Việt (Việt Nam)", languageLabel(main));
        assertEquals("Đăng xuất", text(view(main, R.id.textLogout)));
    }

    @Test
    public void aSavedLanguageIsInForceFromTheStart() {
        LanguagePreferencesImp languages = new LanguagePreferencesImp(app);
        // Index 1 of the country codes is the Vietnamese entry, as the assertions below show; it
        // is saved before the activity is built, so the first start already uses it.
        languages.saveCurrentCountry(DataUtils.getCountryCodes().get(1));
        MainActivity main = openSettings("token", true);
        assertEquals("Cài đặt", title(main));
        assertEquals("Tiếng Việt (Việt Nam)", languageLabel(main));
    }

    @Test
    public void logoutRevokesTheTokenClearsTheSessionAndOpensLogin() {
        ProfileRepository repository = new ProfileRepositoryImp(app);
        // signIn gets a real token from the backend, so logout has something to revoke.
        String token = ProfileRepositoryImpTest.signIn(repository, "0912000222");
        MainActivity main = openSettings(token, true);

        tap(view(main, R.id.textLogout));
        // Logout finishes asynchronously, so the test waits until the activity is finishing.
        Await.until(main::isFinishing);
        assertTrue(startedLogin());
        assertEquals("", prefs.getApiToken());
        // The server itself now reports the revoked token as invalid.
        assertFalse(Await.result(repository.checkStatusToken(token)).isValid());
    }

    @Test
    public void aFailedLogoutKeepsTheSession() {
        // the server cannot be reached: the user stays signed in and is told
        MainActivity main = openSettings("token", true);
        // The server is stopped only after settings is open, so only the logout call fails.
        BackendServer.stop();
        View logout = view(main, R.id.textLogout);
        tap(logout);
        // The logout entry is disabled while its request is pending; its re-enabling marks the
        // failure as handled.
        Await.until(logout::isEnabled);
        assertEquals(app.getString(R.string.logout_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        assertEquals("token", prefs.getApiToken());
        assertFalse(startedLogin());
    }

    @Test
    public void badgeAdAndDefaultDialerButtonFollowTheirState() {
        // overlay missing: the badge shows and asks for it
        MainActivity main = openSettings("token", false);
        View badge = view(main, R.id.badge);
        assertEquals(View.VISIBLE, badge.getVisibility());
        tap(badge);
        ShadowActivity.IntentForResult overlay = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.intent.getAction());
        assertEquals(RequestCodeConstants.REQUEST_CODE_DRAW_SETTINGS, overlay.requestCode);
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(main).receiveResult(overlay.intent, Activity.RESULT_OK, null);
        // The badge hides only after the pause and resume that follow the overlay result.
        controller.pause().resume();
        idle();
        assertEquals(View.GONE, badge.getVisibility());

        // the ad shows until a purchase
        View adView = view(main, R.id.adView);
        assertEquals(View.VISIBLE, adView.getVisibility());
        // The test purchase hook makes this buy succeed with PREMIUM_MONTHLY, which hides the ad.
        BillingClient.setPurchaseForTest(BillingManager.PREMIUM_MONTHLY);
        ((App) app).getBillingManager().buy(main, BillingManager.PREMIUM_MONTHLY);
        idle();
        assertEquals(View.GONE, adView.getVisibility());

        // settings from its deep link: the button asks for the screening role, the result (10001) hides it
        main = start("token", true, new Intent(app, MainActivity.class)
                .putExtra("KEY_SELECTED_TAB_INDEX", Constants.FragmentConstants.FRAGMENT_SETTINGS));
        // Starting with FRAGMENT_SETTINGS in KEY_SELECTED_TAB_INDEX opens settings directly,
        // without the toolbar tap.
        View button = view(main, R.id.floatingActionButton);
        assertEquals(View.VISIBLE, button.getVisibility());
        tap(button);
        ShadowActivity.IntentForResult role = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, role.intent.getAction());
        assertEquals(RequestCodeConstants.REQUEST_CODE_DEFAULT_DIALER, role.requestCode);
        // The role is marked held before the result is delivered, so the button hides after the
        // result.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        shadowOf(main).receiveResult(role.intent, Activity.RESULT_OK, null);
        idle();
        assertEquals(View.GONE, button.getVisibility());
    }
}
