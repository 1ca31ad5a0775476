package com.privatix.danzicallerapp.block.service;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Looper;
import android.provider.CallLog;
import android.telecom.CallScreeningService;
import android.view.View;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.manager.notification.AppNotificationManager;
import com.privatix.danzicallerapp.block.data.ProfileRepositoryImp;
import com.privatix.danzicallerapp.block.data.ProfileRepositoryImpTest;
import com.privatix.danzicallerapp.block.features.DeviceData;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.features.popup_call.popup_endcall.EndCallPopupActivity;
import com.privatix.danzicallerapp.block.features.splash.SplashActivity;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.CallDetailsBuilder;
import org.robolectric.shadows.ShadowCallScreeningService;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Set;

import backend.BackendServer;

/**
 * The telephone around the app under Robolectric: Telecom binding the screening service, the
 * system call log as calls end, and the notification shade. Device contacts: DeviceData.addContact.
 */
public final class TestCalls {
    public static final int DURATION = 35;

    private TestCalls() {
    }

    /** The system call log, which Telecom writes when a call ends. */
    public static class CallLogProvider extends ContentProvider {
        private SQLiteDatabase db;

        @Override
        public boolean onCreate() {
            db = SQLiteDatabase.create(null);
            db.execSQL("CREATE TABLE calls (_id INTEGER PRIMARY KEY, number TEXT, type INTEGER, date INTEGER, duration INTEGER)");
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            return db.query("calls", projection, selection, args, null, null, sortOrder);
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            long id = db.insert("calls", null, values);
            getContext().getContentResolver().notifyChange(uri, null);
            return ContentUris.withAppendedId(uri, id);
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A phone with the app's permissions granted, an empty call log and no contacts. */
    public static void setUp() throws Exception {
        DeviceData.install();
        shadowOf(app()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                Manifest.permission.READ_PHONE_STATE);
        // this call log is written as calls end and tells its observers
        Robolectric.buildContentProvider(CallLogProvider.class).create(CallLog.AUTHORITY);
        // process-wide singletons would keep the subscribers and the application of earlier tests
        ReflectionHelpers.setStaticField(EventBus.class, "defaultInstance", null);
        ReflectionHelpers.setStaticField(AppNotificationManager.class, "appNotificationManager", null);
    }

    /** Signs a member in, as the login screen does, so backend calls carry a valid token. */
    public static void signIn(String phone) {
        new AppPreferencesImp(app()).saveApiToken(ProfileRepositoryImpTest.signIn(new ProfileRepositoryImp(app()), phone));
    }

    /** Telecom binds the screening service for a new call; gives its answer once the lookups are done. */
    public static CallScreeningService.CallResponse screen(String number, int direction) {
        ICallScreeningService service = Robolectric.buildService(ICallScreeningService.class).create().bind().get();
        service.onScreenCall(CallDetailsBuilder.newBuilder().setHandle(Uri.fromParts("tel", number, null))
                .setCallDirection(direction).build());
        ShadowCallScreeningService shadow = Shadow.extract(service);
        Await.until(() -> shadow.getLastRespondToCallInput().isPresent());
        idle();
        return shadow.getLastRespondToCallInput().get().getCallResponse();
    }

    /** The call ends: Telecom writes its entry, of a CallLog.Calls type, into the call log. */
    public static void logCall(String number, int type) {
        ContentValues values = new ContentValues();
        values.put(CallLog.Calls.NUMBER, number);
        values.put(CallLog.Calls.TYPE, type);
        values.put(CallLog.Calls.DATE, System.currentTimeMillis());
        values.put(CallLog.Calls.DURATION, DURATION);
        app().getContentResolver().insert(CallLog.Calls.CONTENT_URI, values);
        idle();
    }

    /** Lets queued io results and main-thread posts run. */
    public static void idle() {
        try {
            Thread.sleep(100);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view as a user would, a while after any earlier tap (the app ignores double taps). */
    public static void click(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    /** The next activity the app started of that class, or null; others started before it are skipped. */
    public static Intent nextStarted(Class<? extends Activity> activity) {
        Intent intent;
        while ((intent = shadowOf(app()).getNextStartedActivity()) != null) {
            if (intent.getComponent() != null && intent.getComponent().getClassName().equals(activity.getName())) {
                return intent;
            }
        }
        return null;
    }

    /** A whole call: screened, ended with its call-log entry, and the popup the app opens then. */
    public static EndCallPopupActivity popupAfterCall(String number, int direction, int logType) {
        screen(number, direction);
        return endCall(number, logType);
    }

    /** The screened call ends with a call-log entry of logType; gives the popup the app opens then. */
    public static EndCallPopupActivity endCall(String number, int logType) {
        logCall(number, logType);
        Intent intent = nextStarted(EndCallPopupActivity.class);
        EndCallPopupActivity popup = Robolectric.buildActivity(EndCallPopupActivity.class, intent).setup().get();
        // the times the styles show once the call log arrived, instead of those of a placeholder
        String minutes = popup.getString(R.string.time_minutes, 0);
        Set<String> logged = Set.of(String.valueOf(DURATION), popup.getString(R.string.call_miss_min_ago, minutes),
                popup.getString(R.string.outgoing_call_min_ago, minutes), popup.getString(R.string.call_received_min_ago, minutes));
        Await.until(() -> logged.contains(popup.getViewModel().ldTime.getValue()));
        idle();
        return popup;
    }

    /** The notification shown under id, or null. */
    public static Notification notification(int id) {
        return shadowOf(app().getSystemService(NotificationManager.class)).getNotification(id);
    }

    /** The app started by the splash intent as a user who set it up: gives the main screen it opens. */
    public static MainActivity startThroughSplash(Intent splash) {
        shadowOf(app()).grantPermissions(Constants.PERMISSION_GROUP_PHONE);
        shadowOf(app().getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_CALL_SCREENING);
        new AppPreferencesImp(app()).saveAcceptTermsState(true);
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.buildActivity(SplashActivity.class, splash).setup();
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(MainActivity.class)).setup().get();
        idle();
        return main;
    }

    /** A field of the backend stand-in's state, e.g. "nameChecks". */
    public static Object backend(String field) {
        return ReflectionHelpers.getField(ReflectionHelpers.getStaticField(BackendServer.class, "running"), field);
    }

    /** A field of the member the backend stand-in keeps for the phone. */
    public static Object member(String phone, String field) {
        Object key = ReflectionHelpers.callStaticMethod(BackendServer.class, "key",
                ReflectionHelpers.ClassParameter.from(String.class, phone));
        return field(((Map<?, ?>) backend("members")).get(key), field);
    }

    /** Whether the backend stand-in got a name check for the phone with that answer (1 correct). */
    public static boolean nameChecked(String phone, int correct) {
        return ((List<?>) backend("nameChecks")).stream()
                .anyMatch(check -> phone.equals(field(check, "phone")) && (int) field(check, "correct") == correct);
    }

    public static <T> T field(Object object, String field) {
        return ReflectionHelpers.getField(object, field);
    }

    /** The intent a tap on the notification action with that title sends; null for the content tap. */
    public static Intent tap(Notification notification, String actionTitle) {
        PendingIntent pendingIntent = notification.contentIntent;
        if (actionTitle != null) {
            for (Notification.Action action : notification.actions) {
                if (action.title.toString().equalsIgnoreCase(actionTitle)) pendingIntent = action.actionIntent;
            }
        }
        return shadowOf(pendingIntent).getSavedIntent();
    }
}
