/*
 * Seeds two blocked numbers, opens the block tab of MainActivity signed in, and walks the toolbar
 * search from end to end. The test filters by name and by spaced digits, unblocks one result,
 * clears the field, and goes back to a block list that must show the unblock. BlockTab starts the
 * activity and finds the top fragment, its list and its row texts. Await blocks on repository
 * calls and polls until the asynchronous list updates land.
 */
package com.privatix.danzicallerapp.block.features.search_contact.search_contact_block;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.idle;
import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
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
public class SearchContactBlockFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void theToolbarSearchFindsBlockedNumbersByNameOrDigitsAndUnblocksFromTheResults() {
        ContactBlockRepositoryImp repository = new ContactBlockRepositoryImp(app);
        // Await.result waits for each insert, so both rows exist before the activity loads its
        // list.
        Await.result(repository.insertContactBlock(new ContactBlock("0912000031", "+84912000031", "Loan shark", Constants.ReportType.REPORT_LOAN_COLLECTION)));
        Await.result(repository.insertContactBlock(new ContactBlock("0912000032", "+84912000032", "Fake bank", Constants.ReportType.REPORT_SCAM)));
        MainActivity activity = BlockTab.start("token");
        activity.findViewById(R.id.imgSearch).performClick();
        idle();

        SearchContactBlockFragment search = (SearchContactBlockFragment) BlockTab.top(activity);
        // The toolbar title is hidden while the search screen is shown.
        assertEquals(View.GONE, activity.findViewById(R.id.txtTitleToolbar).getVisibility());
        RecyclerView results = BlockTab.list(activity);
        // With the field empty, every blocked number is listed, two here.
        Await.until(() -> rows(results).size() == 2);
        EditText field = BlockTab.find(search.requireView(), EditText.class);
        // "BANK" finds only "Fake bank", so name matching ignores case.
        field.setText("BANK");
        Await.until(() -> rows(results).size() == 1 && rows(results).get(0).contains("Fake bank|"));
        // "000 031" with its space dropped is "000031", found only in 0912000031, so digit queries
        // skip spaces.
        field.setText("000 031");
        Await.until(() -> rows(results).size() == 1 && rows(results).get(0).contains("Loan shark|"));

        results.getChildAt(0).findViewById(R.id.layoutUnblock).performClick();
        idle();
        // After the confirm, the list empties because the query still filters to the number just
        // unblocked.
        BlockTab.confirm();
        Await.until(() -> rows(results).isEmpty());
        // the clear button follows the field
        ((ViewGroup) field.getParent()).getChildAt(2).performClick();
        // Clearing the field lists every number still blocked, now one.
        Await.until(() -> rows(results).size() == 1);

        search.requireView().findViewById(R.id.imgBack).performClick();
        idle();
        // Back returns to ContactBlockFragment, whose reloaded list must show only "Fake bank".
        assertTrue(BlockTab.top(activity) instanceof ContactBlockFragment);
        Await.until(() -> rows(BlockTab.list(activity)).size() == 1);
        assertTrue(rows(BlockTab.list(activity)).get(0).contains("Fake bank|"));
    }
}
