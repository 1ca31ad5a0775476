/*
 * Drives RequestPermissionActivity through its grant flow under Robolectric. Each test taps the
 * grant button, then answers the permission and role requests the activity starts for result,
 * feeding results back through the shadow activity. answer and roleRequest each pop the next
 * started-for-result intent, so they must be called in the order the activity issues its requests;
 * otherwise a helper reads the wrong request and its assertions fail. Each test ends by checking
 * which screen comes next, login or main, and whether the activity finishes.
 */
package com.privatix.danzicallerapp.block.features.request_permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.provider.Settings;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.constants.RequestCodeConstants;
import com.privatix.danzicallerapp.block.features.login.LoginActivity;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class RequestPermissionActivityTest {
    /**
     * The Robolectric application whose shadow holds the granted permissions, the held roles and
     * the queue of started activities that the activity under test also sees.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Extra keys given as literals: answer reads the requested names from the request under
     * PERMISSION_NAMES, and sends the names and per-permission results back under both permission
     * keys.
     */
    private static final String EXTRA_ROLE_NAME = "android.intent.extra.ROLE_NAME";
    private static final String PERMISSION_NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";
    private static final String PERMISSION_RESULTS = "android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS";
    private RequestPermissionActivity activity;

    @Before
    public void setUp() {
        // setup() runs create, start and resume, so the layout and btnGrant exist before any test
        // taps.
        activity = Robolectric.buildActivity(RequestPermissionActivity.class).setup().get();
    }

    private void tapGrant() {
        // Moves the main looper clock a second ahead before clicking, so delayed work the activity
        // posted has run and the click lands a full second after the previous one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.btnGrant).performClick();
    }

    /** Checks the permission request made last and answers it as the system does. */
    private void answer(int requestCode, String[] group, boolean granted) {
        // Pops the next request started for result; the code and name checks prove which group was
        // asked for, and in what order.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(requestCode, request.requestCode);
        assertArrayEquals(group, request.intent.getStringArrayExtra(PERMISSION_NAMES));
        // Granting in the shadow as well makes later permission checks see the group as held, in
        // line with the result array sent below.
        if (granted) shadowOf(app).grantPermissions(group);
        int[] results = new int[group.length];
        // Every permission in the group gets the same outcome; for a group of two, a refusal sends
        // {PERMISSION_DENIED, PERMISSION_DENIED}.
        Arrays.fill(results, granted ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // The result code is RESULT_OK even on refusal, so the outcome travels only in the results
        // extra.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra(PERMISSION_NAMES, group).putExtra(PERMISSION_RESULTS, results));
    }

    /**
     * Pops the next request and requires it to be the call-screening role request under
     * REQUEST_CODE_DEFAULT_DIALER; it is returned so the test can answer it.
     */
    private ShadowActivity.IntentForResult roleRequest() {
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RequestCodeConstants.REQUEST_CODE_DEFAULT_DIALER, request.requestCode);
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.getAction());
        assertEquals(RoleManager.ROLE_CALL_SCREENING, request.intent.getStringExtra(EXTRA_ROLE_NAME));
        return request;
    }

    @Test
    public void asksForEachGroupThenTheRoleAndGoesOnToLogin() {
        tapGrant();
        answer(RequestCodeConstants.REQUEST_CODE_PERMISSION_CALL_LOG, Constants.PERMISSION_GROUP_CALL_LOG, true);
        answer(RequestCodeConstants.REQUEST_CODE_PERMISSION_CALL_PHONE, Constants.PERMISSION_GROUP_PHONE, true);
        ShadowActivity.IntentForResult role = roleRequest();

        // The role is marked held before the result arrives, so the activity's check after the
        // result finds it granted.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        shadowOf(activity).receiveResult(role.intent, Activity.RESULT_OK, null);
        // No API token is saved in this test, so the next screen is LoginActivity rather than
        // MainActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void refusalsWaitOrLeadToTheAppSettingsAndATokenLeadsToMain() {
        // refused once, it may be asked again: the screen waits for the button
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Constants.PERMISSION_GROUP_CALL_LOG[0], true);
        tapGrant();
        answer(RequestCodeConstants.REQUEST_CODE_PERMISSION_CALL_LOG, Constants.PERMISSION_GROUP_CALL_LOG, false);
        // Null here means no new request followed a refusal that can still be asked again.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // refused for good: only the app's settings can grant it
        shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(Constants.PERMISSION_GROUP_CALL_LOG[0], false);
        tapGrant();
        answer(RequestCodeConstants.REQUEST_CODE_PERMISSION_CALL_LOG, Constants.PERMISSION_GROUP_CALL_LOG, false);
        // With the rationale flag now false, the same refusal starts the app details settings
        // screen for result instead.
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.getAction());

        // granted there, the requests go on; a refused role is not asked again until the button
        shadowOf(app).grantPermissions(Constants.PERMISSION_GROUP_CALL_LOG);
        shadowOf(app).grantPermissions(Constants.PERMISSION_GROUP_PHONE);
        // roleRequest comes next, so once both groups are held on return from settings, no further
        // permission dialog was started.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult role = roleRequest();
        // A cancelled role request, with the role not held, starts nothing more and leaves the
        // activity open.
        shadowOf(activity).receiveResult(role.intent, Activity.RESULT_CANCELED, null);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertFalse(activity.isFinishing());

        // With a saved token and the role held, the next tap starts no request and goes straight
        // to MainActivity.
        new AppPreferencesImp(app).saveApiToken("token");
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        tapGrant();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
