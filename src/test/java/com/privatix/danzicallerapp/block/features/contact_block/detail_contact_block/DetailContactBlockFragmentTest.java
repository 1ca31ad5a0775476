/*
 * Inserts a blocked number straight into the repository, opens the main screen and waits for that
 * number's single row on the block tab. Tapping the row pushes DetailContactBlockFragment over the
 * tab. The test checks its texts, that the call action starts an activity for "tel:" plus the
 * number, and that unblocking through the confirmation dialog pops back and empties both the table
 * and the list.
 */
package com.privatix.danzicallerapp.block.features.contact_block.detail_contact_block;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.idle;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.daimajia.swipe.SwipeLayout;
import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.common.manager.phone_number.PhoneNumberManagerImp;
import com.privatix.danzicallerapp.block.data.ContactBlockRepositoryImp;
import com.privatix.danzicallerapp.block.features.contact_block.BlockTab;
import com.privatix.danzicallerapp.block.features.contact_block.list_contact_block.ContactBlockFragment;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.models.local.database.entity.ContactBlock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailContactBlockFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aRowOpensTheNumbersDetailWhichCallsAndUnblocksIt() {
        ContactBlockRepositoryImp repository = new ContactBlockRepositoryImp(app);
        // The row goes in before the activity starts, so the tab's first load already shows it.
        Await.result(repository.insertContactBlock(new ContactBlock("0912000020", "+84912000020", "Debt collector", Constants.ReportType.REPORT_LOAN_COLLECTION)));
        MainActivity activity = BlockTab.start("token");
        Await.until(() -> rows(BlockTab.list(activity)).size() == 1);
        // The detail opens from the SwipeLayout's surface, the front of the row, rather than from
        // the row itself.
        BlockTab.find(BlockTab.list(activity), SwipeLayout.class).getSurfaceView().performClick();
        idle();

        DetailContactBlockFragment detail = (DetailContactBlockFragment) BlockTab.top(activity);
        PhoneNumberManagerImp numbers = new PhoneNumberManagerImp(app);
        String texts = BlockTab.texts(detail.requireView());
        // The number is shown grouped as "0912 000 020", while the stored phone has no spaces.
        assertTrue(texts, texts.contains("Debt collector|0912 000 020|"));
        assertTrue(texts, texts.contains(numbers.getNationalByPhone("0912000020") + "|" + numbers.getMobileNetworkByPhone("0912000020") + "|"));
        assertTrue(texts, texts.contains(app.getString(R.string.loan_collection)));

        detail.requireView().findViewById(R.id.viewCall).performClick();
        // Only the intent's data is checked; the action is not.
        Intent call = shadowOf(app).getNextStartedActivity();
        assertEquals("tel:0912000020", call.getDataString());

        detail.requireView().findViewById(R.id.viewUnblock).performClick();
        // Unblocking opens a SelectionDialog; idle lets it show before confirm taps its end
        // button.
        idle();
        BlockTab.confirm();
        // Once the number is removed the detail is popped, so the tab's own fragment is back on
        // top.
        Await.until(() -> BlockTab.top(activity) instanceof ContactBlockFragment);
        assertTrue(Await.result(repository.getAllContactBlock()).isEmpty());
        Await.until(() -> rows(BlockTab.list(activity)).isEmpty());
    }
}
