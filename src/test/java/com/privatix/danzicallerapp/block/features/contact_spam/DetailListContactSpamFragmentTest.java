/*
 * A long press on the data version in the block tab opens a screen describing the downloaded spam
 * data, and this test checks the count, version and latest id it shows. The test starts the
 * backend itself, downloads the data through the tab's update button, and compares the screen with
 * the local spam repository and the saved preferences.
 */
package com.privatix.danzicallerapp.block.features.contact_spam;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.widget.TextView;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.data.ContactSpamRepositoryImp;
import com.privatix.danzicallerapp.block.features.contact_block.BlockTab;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class DetailListContactSpamFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aLongPressOnTheDataVersionShowsTheCountVersionAndLatestIdOfTheDownloadedData() throws Exception {
        // The backend is started and sticky events cleared here, because this class has no setUp.
        BackendServer.start(BackendServer.DEFAULT_PORT);
        EventBus.getDefault().removeAllStickyEvents();
        MainActivity activity = BlockTab.start("token");
        View tab = BlockTab.root(activity).requireView();
        // The version text only shows once an update succeeds, so the data is downloaded first.
        tab.findViewById(R.id.btnUpdate).performClick();
        Await.until(() -> tab.findViewById(R.id.layoutUpdateSuccess).getVisibility() == View.VISIBLE);

        tab.findViewById(R.id.textVersionDataUpdateSuccess).performLongClick();
        // Lets the fragment transaction started by the long press finish before the top fragment
        // is cast.
        idle();
        DetailListContactSpamFragment screen = (DetailListContactSpamFragment) BlockTab.top(activity);
        assertEquals(app.getString(R.string.current_data), ((TextView) activity.findViewById(R.id.txtTitleToolbar)).getText().toString());
        AppPreferencesImp preferences = new AppPreferencesImp(app);
        // A count above zero shows that the download stored rows in the local spam table.
        long count = Await.result(new ContactSpamRepositoryImp(app).getCount());
        assertTrue(count > 0);
        // The count is filled in asynchronously; the trailing "|" ends the match, so a count of 12
        // cannot pass against a shown "120".
        Await.until(() -> BlockTab.texts(screen.requireView()).contains(app.getString(R.string.number) + ": " + count + "|"));
        String texts = BlockTab.texts(screen.requireView());
        // The version and latest id are compared with the values the download saved to
        // preferences.
        assertTrue(texts, texts.contains(app.getString(R.string.version) + ": " + preferences.getVersionData() + "|"));
        assertTrue(texts, texts.contains(app.getString(R.string.id_lastest) + ": " + preferences.getIDLastestCurrent() + "|"));
    }
}
