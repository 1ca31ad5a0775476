/*
 * Robolectric tests of the blocked-numbers tab of the main activity, driven through the shared
 * BlockTab helpers: they cover listing and unblocking stored blocks, free versus premium settings
 * switches, unlocking by a purchase, and downloading the spam data from the local backend. Each
 * test starts the backend and drops sticky EventBus events first, then clears the test purchase
 * afterwards, so no test inherits another's premium state. State is read back through the real
 * repositories and AppPreferencesImp, so each assertion checks what was stored, not only what is
 * on screen.
 */
package com.privatix.danzicallerapp.block.features.contact_block.list_contact_block;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.idle;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.privatix.danzicallerapp.block.App;
import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.manager.BillingManager;
import com.privatix.danzicallerapp.block.common.widget.dialog.ConfirmDialog;
import com.privatix.danzicallerapp.block.data.CheckPhoneRepositoryImp;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.features.contact_block.BlockTab;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class ContactBlockFragmentTest {
    /**
     * The Robolectric application, used to build repositories and preferences and to resolve the
     * string resources that the assertions compare against.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Started before each test so that the tab's calls to the server, such as the spam-data
        // update and the report in the last test, have something to answer them.
        BackendServer.start(BackendServer.DEFAULT_PORT);
        // Sticky events outlive a single test in the default bus; clearing them keeps a fragment
        // created here from receiving an event posted by an earlier test.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @After
    public void tearDown() {
        // Without this reset, a purchase set by one test would leave later tests running as a
        // premium user.
        BillingClient.setPurchaseForTest(null);
    }

    /**
     * Looks the id up in the view of the tab's root fragment, so it only finds views of that
     * fragment; requireView throws if the fragment has no view yet.
     */
    private View view(MainActivity activity, int id) {
        return BlockTab.root(activity).requireView().findViewById(id);
    }

    @Test
    public void listsTheBlockedNumbersAndUnblocksOneAfterConfirmation() {
        // Both blocks are stored before the activity starts, so the first load of the list already
        // contains them; Await.result blocks until each insert finishes.
        ContactBlockRepositoryImp repository = new ContactBlockRepositoryImp(app);
        Await.result(repository.insertContactBlock(new ContactBlock("0912000001", "+84912000001", "Loan shark", Constants.ReportType.REPORT_LOAN_COLLECTION)));
        Await.result(repository.insertContactBlock(new ContactBlock("0912000002", "+84912000002", "Fake bank", Constants.ReportType.REPORT_SCAM)));
        MainActivity activity = BlockTab.start("token");
        RecyclerView list = BlockTab.find(BlockTab.root(activity).requireView(), RecyclerView.class);
        // The list fills asynchronously, so the test waits for the row count rather than reading
        // it once.
        Await.until(() -> rows(list).size() == 2);
        // The later insert, "Fake bank", is row 0, so the newest block comes first; its number
        // "0912000002" is shown grouped as "0912 000 002" and its type as the scam label. The row
        // text is also the failure message, so a mismatch prints what the row really held.
        assertTrue(rows(list).get(0), rows(list).get(0).contains("Fake bank|0912 000 002|" + app.getString(R.string.scam)));

        // the swiped row's unblock area asks first
        BlockTab.tap(list.getChildAt(0).findViewById(R.id.layoutUnblock));
        // Answers the question dialog that the unblock area opened; nothing is removed before this
        // step.
        BlockTab.confirm();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
        // After unblocking, a ConfirmDialog replaces the question and shows the number_unblocked
        // message in its textMessage view.
        assertEquals(app.getString(R.string.number_unblocked), ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.textMessage)).getText().toString());
        Await.until(() -> rows(list).size() == 1);
        assertTrue(rows(list).get(0).contains("Loan shark|"));
        // Checks the database as well as the list, so the unblock is known to be stored and not
        // only hidden from view.
        assertEquals(1, Await.result(repository.getAllContactBlock()).size());
    }

    @Test
    public void freeUsersKeepTheFreeSwitchesButThePremiumOnesAreLockedAndLeadToThePackageTab() {
        AppPreferencesImp preferences = new AppPreferencesImp(app);
        // Auto spam list is saved as on before the tab opens, yet the assertions below expect its
        // switch to show unchecked and disabled for a free user.
        preferences.saveAutoSpamList(true);
        MainActivity activity = BlockTab.start("token");

        BlockTab.tap(view(activity, R.id.switchAdvertising));
        // The advertising switch works without a purchase: tapping it writes its preference
        // straight away.
        assertTrue(preferences.blockAdvertisingEnable());
        CompoundButton autoUpdate = (CompoundButton) view(activity, R.id.switchAutoUpdate);
        assertFalse(autoUpdate.isEnabled());
        assertFalse(autoUpdate.isChecked());
        assertEquals(View.VISIBLE, view(activity, R.id.adView).getVisibility());

        // Tapping the premium area selects the package item of the bottom navigation, which is
        // where the purchase is made.
        BlockTab.tap(view(activity, R.id.premiumArea));
        assertEquals(R.id.navigationPackage, ((BottomNavigationView) activity.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    @Test
    public void aPurchaseUnlocksAndSwitchesOnThePremiumSettingsAndRemovesTheAd() {
        MainActivity activity = BlockTab.start("token");
        // Before any purchase the extension switch cannot be used.
        assertFalse(((CompoundButton) view(activity, R.id.switchExtension)).isEnabled());

        // bought as the package tab buys
        BillingClient.setPurchaseForTest(BillingManager.PREMIUM_MONTHLY);
        ((App) app).getBillingManager().buy(activity, BillingManager.PREMIUM_MONTHLY);
        // Runs the pending main-looper work so that the purchase result reaches the tab before its
        // views are read.
        idle();
        CompoundButton extension = (CompoundButton) view(activity, R.id.switchExtension);
        assertTrue(extension.isEnabled());
        assertTrue(extension.isChecked());
        AppPreferencesImp preferences = new AppPreferencesImp(app);
        // A purchase turns on all three premium settings together, not only the switch shown on
        // screen.
        assertTrue(preferences.getAutoSpamListSetting() && preferences.getAdvancedSpamFeatureSetting() && preferences.getExpandedOfflineSpamSetting());
        assertEquals(View.GONE, view(activity, R.id.adView).getVisibility());
        assertEquals(View.GONE, view(activity, R.id.premiumArea).getVisibility());

        // Turning the extension switch off clears only the expanded offline spam setting, so that
        // switch is tied to that preference.
        extension.performClick();
        idle();
        assertFalse(preferences.getExpandedOfflineSpamSetting());
    }

    @Test
    public void updateDownloadsTheSpamDataWithProgressAndThenShowsItCurrent() {
        MainActivity activity = BlockTab.start("token");
        TextView update = (TextView) view(activity, R.id.btnUpdate);
        List<String> labels = new ArrayList<>();
        // Records every label the update button shows, each marked with whether the progress bar
        // was visible at that moment, so the exact order of states can be checked later.
        update.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            public void afterTextChanged(Editable s) {
                labels.add(s.toString() + (view(activity, R.id.prbUpdating).getVisibility() == View.VISIBLE ? " (progress)" : ""));
            }
        });
        // nothing downloaded yet: the server has new spam for us
        Await.until(() -> view(activity, R.id.layoutUpdateFail).getVisibility() == View.VISIBLE);

        BlockTab.tap(update);
        Await.until(() -> view(activity, R.id.layoutUpdateSuccess).getVisibility() == View.VISIBLE);
        // the usage event of the update carries no API token
        assertTrue(ShadowLog.getLogsForTag("CallerBlock").stream()
                .anyMatch(log -> log.msg.startsWith("[EVENT] update_data") && !log.msg.contains("token")));
        // Exactly two label changes for one update: "updating" with the progress bar showing, then
        // "update" again with it hidden.
        assertEquals(Arrays.asList(app.getString(R.string.updating) + " (progress)", app.getString(R.string.update)), labels);
        assertEquals(View.GONE, view(activity, R.id.prbUpdating).getVisibility());
        String version = new AppPreferencesImp(app).getVersionData();
        // The version shown is whatever the download saved to preferences, read back here, so the
        // test does not depend on a fixed version.
        assertEquals(app.getString(R.string.data, version), ((TextView) view(activity, R.id.textVersionDataUpdateSuccess)).getText().toString());
        // Data that was just fetched is reported as updated "today".
        assertEquals(app.getString(R.string.lastest_update) + " " + app.getString(R.string.today),
                ((TextView) view(activity, R.id.textTimeUpdateAgo)).getText().toString());

        // the button is free again for a later update
        BlockTab.tap(update);
        // A second tap adds two more labels, bringing the count from 2 to 4, which shows the
        // button starts a new update instead of staying busy.
        Await.until(() -> labels.size() == 4);
        assertEquals(app.getString(R.string.update), update.getText().toString());

        // spam reported since then: the tab, opened again, asks for an update
        Await.result(new CheckPhoneRepositoryImp(app).reportPhoneNumber(BlockTab.signIn("0912000059"), "0912000058", "Scammer", Constants.ReportType.REPORT_SCAM, "in_call"));
        MainActivity reopened = BlockTab.start("token");
        Await.until(() -> view(reopened, R.id.layoutUpdateFail).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, view(reopened, R.id.layoutUpdateSuccess).getVisibility());
    }
}
