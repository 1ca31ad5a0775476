/*
 * Fakes the device's contacts and call-log providers with two static row lists that tests fill
 * through addContact and addCall. install must run first: it starts the backend, empties the
 * lists, registers both providers under the real authorities and grants the permissions. The app's
 * own queries then reach the rows. start, page, top, view and find open the main screen on a tab
 * and locate its fragments and views. The providers answer only the column names and selection
 * prefixes they recognise.
 */
package com.privatix.danzicallerapp.block.features;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.CallLog;
import android.provider.ContactsContract;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.features.contact_block.BlockTab;
import com.privatix.danzicallerapp.block.features.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

import backend.BackendServer;

/**
 * The device's contacts and call log for the tab tests (Robolectric answers neither provider), and
 * the app started on one tab as a signed-in user who granted the permissions.
 */
public final class DeviceData {
    private DeviceData() {
    }

    /** Rows of both providers: {id, name, number} and {number, type, date, duration}. */
    static final List<Object[]> contacts = new ArrayList<>();
    static final List<Object[]> calls = new ArrayList<>();

    /**
     * The lists are static and outlive a test, so they are cleared on each install before the
     * providers are registered.
     */
    public static void install() throws Exception {
        BackendServer.start(BackendServer.DEFAULT_PORT);
        contacts.clear();
        calls.clear();
        Robolectric.buildContentProvider(Contacts.class).create(ContactsContract.AUTHORITY);
        Robolectric.buildContentProvider(Calls.class).create(CallLog.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Constants.PERMISSION_GROUP_CALL_LOG);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
    }

    public static void addContact(long id, String name, String number) {
        contacts.add(new Object[]{id, name, number});
    }

    public static void addCall(String number, int type, long date, long duration) {
        calls.add(new Object[]{number, type, date, duration});
    }

    /** MainActivity opened on the tab of the bottom navigation item. */
    public static MainActivity start(int tabId) {
        // The saved API token is the literal "token"; after the tab switch, idle drains the main
        // looper so the tab's fragment is attached before it is returned.
        MainActivity activity = BlockTab.start("token");
        ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).setSelectedItemId(tabId);
        BlockTab.idle();
        return activity;
    }

    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T page(MainActivity activity, Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return (T) fragment;
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The screen pushed on top of a tab, else the tab itself. */
    public static Fragment top(Fragment page) {
        // A screen pushed on a tab lives in that tab's child fragment manager, in the
        // R.id.layoutContainer slot.
        Fragment pushed = page.getChildFragmentManager().findFragmentById(R.id.layoutContainer);
        return pushed != null ? pushed : page;
    }

    public static View view(Fragment fragment, int id) {
        return fragment.requireView().findViewById(id);
    }

    /** The first view of the type under view, for views a layout gives no id. */
    public static <T extends View> T find(View view, Class<T> type) {
        // The search is depth-first and checks a view before its children; unlike BlockTab.find,
        // it returns null when nothing matches.
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String digits(String number) {
        // Keeps digits and "+", so "0912 000 041" and "0912000041" compare equal.
        return number.replaceAll("[^0-9+]", "");
    }

    /**
     * Both providers share these: onCreate reports success, while insert and update change nothing
     * and return null and 0.
     */
    abstract static class Provider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Phone rows, the phone lookup by number and the deletion of a contact's raw contacts. */
    public static class Contacts extends Provider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // A path starting with "phone_lookup" is a lookup by number; any other path lists
            // every phone row.
            boolean lookup = uri.getPathSegments().get(0).equals("phone_lookup");
            MatrixCursor cursor = new MatrixCursor(projection);
            // The shared list is sorted in place by name, so rows come out in name order; a
            // contact with a null name throws in this comparator.
            contacts.sort(Comparator.comparing(row -> (String) row[1]));
            for (Object[] row : contacts) {
                // For a lookup, the row's number and the last path segment are compared after
                // digits, so spacing differences still match.
                if (lookup && !digits((String) row[2]).equals(digits(uri.getLastPathSegment()))) continue;
                // A selection starting with "contact_id" keeps only the row whose id string equals
                // args[0].
                if (selection != null && selection.startsWith("contact_id") && !String.valueOf(row[0]).equals(args[0])) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    switch (projection[i]) {
                        case "_id":
                        case "contact_id":
                            values[i] = row[0];
                            break;
                        case "display_name":
                            values[i] = row[1];
                            break;
                        case "number":
                        case "data1":
                            values[i] = row[2];
                            break;
                        case "lookup":
                            // The lookup key is built from the id: for example, id 7 gives
                            // "lookup7".
                            values[i] = "lookup" + row[0];
                            break;
                        default:
                            // Any column not matched above, such as a phone type, is answered with
                            // TYPE_MOBILE.
                            values[i] = ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE;
                    }
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int before = contacts.size();
            // The uri and selection are ignored: every row whose id equals args[0] is removed, and
            // the number removed is returned.
            contacts.removeIf(row -> String.valueOf(row[0]).equals(args[0]));
            return before - contacts.size();
        }
    }

    /** Calls, newest first, all of them or those of the numbers "number IN (...)" names. */
    public static class Calls extends Provider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(projection);
            // Negating the date sorts the shared list newest first.
            calls.sort(Comparator.comparing(row -> -(long) row[2]));
            for (Object[] row : calls) {
                // The "number IN" filter matches stored numbers exactly against args, without the
                // digit normalising used for contacts.
                if (selection != null && selection.startsWith("number IN") && !Arrays.asList(args).contains(row[0])) continue;
                Object[] values = new Object[projection.length];
                for (int i = 0; i < projection.length; i++) {
                    // Each projected column must be number, type, date or duration; any other name
                    // gives index -1 and throws.
                    values[i] = row[Arrays.asList("number", "type", "date", "duration").indexOf(projection[i])];
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Deleting from the call log changes nothing.
            return 0;
        }
    }
}
