/*
 * Tests SplashActivity as the launcher entry against a local BackendServer. On a fresh install it
 * shows a Start button, and Start opens a data-use dialog whose Continue saves acceptance and
 * moves to the permission screen. When ready has set permissions, role, terms, token and spam
 * data, a launch forwards to MainActivity with a tab index taken from the intent. A missing token
 * sends the launch to LoginActivity, and a missing role makes the splash start nothing. Another
 * test checks that a fresh install fetches the spam list from the server.
 */
package com.privatix.danzicallerapp.block.features.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.text.Spanned;
import android.text.style.ClickableSpan;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.features.login.LoginActivity;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.features.request_permission.RequestPermissionActivity;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.junit.Before;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import backend.BackendServer;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.widget.dialog.NotifyUseDataDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void theLauncherShowsTheSplashWithItsStartButtonOnAFreshInstall() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        // The launch intent comes from the merged manifest, so this checks that SplashActivity is
        // the declared launcher.
        Intent launch = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        assertEquals(SplashActivity.class, launcher);

        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView start = splash.findViewById(R.id.btnStart);
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(splash.getString(R.string.splash_start), start.getText().toString());
        assertEquals(View.GONE, splash.findViewById(R.id.progressBarLoading).getVisibility());
        // A fresh install starts no activity on its own and waits for Start.
        assertNull(shadowOf(application).getNextStartedActivity());

        // the terms are not accepted yet, so Start asks about data use first
        start.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof NotifyUseDataDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // as wide as the screen, so its text is not wrapped to its widest fixed-size child
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's decor view must span the full screen width in pixels.
        assertEquals(splash.getResources().getDisplayMetrics().widthPixels,
                ShadowDialog.getLatestDialog().getWindow().getDecorView().getWidth());
    }

    /**
     * Declared after the first test, but JUnit builds a new instance for each test, so every test
     * gets fresh fields.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private final AppPreferencesImp prefs = new AppPreferencesImp(app);

    @Before
    public void startBackend() throws Exception {
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** Launches the splash with intent and returns the activity it started, or null. */
    private Intent launch(Intent intent) {
        // setup() plus idle() let the splash make its routing decision; the first queued start, or
        // null, is returned.
        Robolectric.buildActivity(SplashActivity.class, intent).setup();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Permissions, call-screening role, accepted terms and the token given. */
    private void ready(String token) {
        shadowOf(app).grantPermissions(Constants.PERMISSION_GROUP_CALL_LOG);
        shadowOf(app).grantPermissions(Constants.PERMISSION_GROUP_PHONE);
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        prefs.saveAcceptTermsState(true);
        prefs.saveApiToken(token);
        // Any non-empty version data marks the spam list as already fetched, the same check
        // aFreshOnlineInstallFetchesTheSpamList waits on.
        prefs.saveVersionData("2026-01-01");
    }

    @Test
    public void continueSavesTheAcceptanceAndAsksForPermissionsAndTheLinksOpenTheBrowser() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.btnStart).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView accept = dialog.findViewById(R.id.textAccept);
        Set<String> opened = new HashSet<>();
        // Every clickable span in the acceptance text is tapped, and each must start an
        // ACTION_VIEW intent; their targets are gathered as a set, so order does not matter.
        for (ClickableSpan link : ((Spanned) accept.getText()).getSpans(0, accept.length(), ClickableSpan.class)) {
            link.onClick(accept);
            Intent browser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            opened.add(browser.getDataString());
        }
        assertEquals(new HashSet<>(Arrays.asList("https://www.app-vendor.example/privacy-policy",
                "https://www.app-vendor.example/terms-of-service")), opened);
        // Following the links leaves the dialog open.
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btnContinue).performClick();
        assertTrue(prefs.isAcceptTerms());
        assertEquals(RequestPermissionActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withEverythingGrantedTheSplashGoesOnAndForwardsTheTab() {
        ready("token");
        // ACTION_VIEW_CALLLOG is turned into FRAGMENT_HISTORY in KEY_SELECTED_TAB_INDEX.
        Intent main = launch(new Intent(app, SplashActivity.class).setAction(Constants.ACTION_VIEW_CALLLOG));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(Constants.FragmentConstants.FRAGMENT_HISTORY, main.getSerializableExtra("KEY_SELECTED_TAB_INDEX"));

        // ACTION_VIEW_SERVER passes on the tab index given in the extra.
        main = launch(new Intent(app, SplashActivity.class).setAction(Constants.ACTION_VIEW_SERVER)
                .putExtra("KEY_SELECTED_TAB_INDEX", Constants.FragmentConstants.FRAGMENT_FAQ));
        assertEquals(Constants.FragmentConstants.FRAGMENT_FAQ, main.getSerializableExtra("KEY_SELECTED_TAB_INDEX"));
        // A plain launch forwards no tab index.
        assertNull(launch(new Intent(app, SplashActivity.class)).getSerializableExtra("KEY_SELECTED_TAB_INDEX"));

        prefs.saveApiToken("");
        // An empty token sends the launch to LoginActivity even with everything else ready.
        assertEquals(LoginActivity.class.getName(), launch(new Intent(app, SplashActivity.class)).getComponent().getClassName());

        // without the role the splash waits for Start
        shadowOf(app.getSystemService(RoleManager.class)).removeHeldRole(RoleManager.ROLE_CALL_SCREENING);
        // With the role removed, the splash starts nothing at all.
        assertNull(launch(new Intent(app, SplashActivity.class)));
    }

    @Test
    public void aFreshOnlineInstallFetchesTheSpamList() {
        // Version data starts empty; the wait ends only once the splash has fetched the list from
        // the server and saved it.
        assertTrue(Utils.isEmpty(prefs.getVersionData()));
        Robolectric.buildActivity(SplashActivity.class).setup();
        Await.until(() -> !Utils.isEmpty(prefs.getVersionData()));
    }
}
