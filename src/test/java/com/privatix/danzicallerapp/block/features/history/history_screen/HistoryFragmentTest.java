/*
 * Checks that the history tab lists the device's call log under day headers and that a
 * pull-to-refresh reloads it. setUp seeds a contact and two calls through DeviceData. The test
 * opens MainActivity on the history tab and waits for the list. It then adds a call and drives a
 * swipe through swipeDown, which lays out the view, feeds it touch events and calls the refresh
 * listener itself.
 */
package com.privatix.danzicallerapp.block.features.history.history_screen;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.SystemClock;
import android.provider.CallLog.Calls;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.DeviceData;
import com.privatix.danzicallerapp.block.features.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class HistoryFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken once, at construction, so the seeded calls and the call added later are all placed
     * relative to the same moment.
     */
    private final long now = System.currentTimeMillis();

    @Before
    public void setUp() throws Exception {
        DeviceData.install();
        DeviceData.addContact(1, "Lan", "0912345678");
        // A call from the saved contact a minute ago, lasting 75, and a missed call from an
        // unknown number a day earlier, so each lands under a different day header.
        DeviceData.addCall("0912345678", Calls.INCOMING_TYPE, now - 60_000, 75);
        DeviceData.addCall("0987654321", Calls.MISSED_TYPE, now - Duration.ofDays(1).toMillis(), 0);
    }

    private static void swipeDown(View view) {
        // Touch dispatch hits views by their bounds, so the root is measured and laid out at 1080
        // by 1920 first; a view that was never laid out has zero size.
        view.getRootView().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.getRootView().layout(0, 0, 1080, 1920);
        long down = SystemClock.uptimeMillis();
        // The finger goes down at y 300 and moves through 340, 700 and 1100 to 1500, 20 ms apart,
        // a pull of 1200 pixels at x 500; it lifts at 200 ms.
        int[] ys = {300, 340, 700, 1100, 1500};
        for (int i = 0; i < ys.length; i++) {
            int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, action, 500, ys[i], 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_UP, 500, 1500, 0));
        assertTrue(((SwipeRefreshLayout) view).isRefreshing());
        // the spinner's animation ends in the listener's call; Robolectric runs no view animation
        try {
            // The listener field is private, so reflection reads it; a missing field turns into an
            // AssertionError, so the test fails.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(view)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theCallLogIsListedUnderDayTitlesAndASwipeReloadsIt() {
        MainActivity activity = DeviceData.start(R.id.navigationHistory);
        HistoryFragment page = DeviceData.page(activity, HistoryFragment.class);
        RecyclerView list = DeviceData.find(page.requireView(), RecyclerView.class);
        // Four rows: the Today header, Lan's call, the Yesterday header and the unknown caller's
        // call.
        Await.until(() -> rows(list).size() == 4 && rows(list).get(1).startsWith("Lan|"));
        List<String> rows = rows(list);
        assertEquals("Today|", rows.get(0));
        assertTrue(rows.get(1), rows.get(1).startsWith("Lan|0912 345 678|"));
        assertEquals("Yesterday|", rows.get(2));
        // With no matching contact, the formatted number fills both the name slot and the number
        // slot.
        assertTrue(rows.get(3), rows.get(3).startsWith("0987 654 321|0987 654 321|"));

        // Stamped at now, later than Lan's call, so after the reload it is expected first under
        // Today, making five rows.
        DeviceData.addCall("112", Calls.OUTGOING_TYPE, now, 5);
        swipeDown(DeviceData.find(page.requireView(), SwipeRefreshLayout.class));
        Await.until(() -> rows(list).size() == 5 && rows(list).get(1).startsWith("Rescue 112|"));
        // The refresh indicator must be off once the reload has finished.
        assertTrue(!DeviceData.find(page.requireView(), SwipeRefreshLayout.class).isRefreshing());
    }
}
