package com.privatix.danzicallerapp.block.features.contact_block;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.widget.dialog.SelectionDialog;
import com.privatix.danzicallerapp.block.data.ProfileRepositoryImp;
import com.privatix.danzicallerapp.block.data.ProfileRepositoryImpTest;
import com.privatix.danzicallerapp.block.features.DeviceData;
import com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockFragment;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app's main screen as a signed-in user who has granted its permissions; it opens on
 * the block tab. Helpers to read and tap the screens of that tab.
 */
public final class BlockTab {
    private BlockTab() {
    }

    /** Signs the phone in with the backend stand-in, as the login screen does; gives the API token. */
    public static String signIn(String phone) {
        return ProfileRepositoryImpTest.signIn(new ProfileRepositoryImp(RuntimeEnvironment.getApplication()), phone);
    }

    public static MainActivity start(String apiToken) {
        Application app = RuntimeEnvironment.getApplication();
        new AppPreferencesImp(app).saveApiToken(apiToken);
        shadowOf(app).grantPermissions(Constants.PERMISSION_GROUP_CONTACT);
        ShadowSettings.setCanDrawOverlays(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return activity;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps view as a user would, a while after any earlier tap (the app ignores double taps). */
    public static void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        idle();
    }

    public static ContactBlockFragment root(MainActivity activity) {
        return DeviceData.page(activity, ContactBlockFragment.class);
    }

    /** The screen on top of the block tab: a pushed screen, else the tab itself. */
    public static Fragment top(MainActivity activity) {
        return DeviceData.top(root(activity));
    }

    /** The views of the type under view, depth first. */
    public static <T extends View> List<T> findAll(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        if (type.isInstance(view)) found.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) found.addAll(findAll(((ViewGroup) view).getChildAt(i), type));
        }
        return found;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        return findAll(view, type).get(0);
    }

    /** The list of the screen on top of the block tab. */
    public static RecyclerView list(MainActivity activity) {
        return find(top(activity).requireView(), RecyclerView.class);
    }

    /** The texts of each row of the list, after a layout pass. */
    public static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(texts(list.getChildAt(i)));
        }
        return rows;
    }

    /** The visible texts under view, joined by "|". */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('|');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Taps the end button (the action) of the confirmation dialog on screen. */
    public static void confirm() {
        SelectionDialog dialog = (SelectionDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnEnd).performClick();
        idle();
    }
}
