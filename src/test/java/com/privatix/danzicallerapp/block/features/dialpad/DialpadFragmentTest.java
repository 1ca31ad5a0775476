/*
 * Robolectric tests of the dialpad tab: typed numbers are grouped, the delete key removes or
 * clears, the matching name appears as digits are typed, and the call key dials. setUp installs
 * one device contact and opens the dialpad page, and the helpers press the key views and read the
 * phone field and the name line. Each helper idles the main looper after a press, so the
 * formatting and lookups have finished before a result is read.
 */
package com.privatix.danzicallerapp.block.features.dialpad;

import static com.privatix.danzicallerapp.block.features.contact_block.BlockTab.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.features.DeviceData;
import com.privatix.danzicallerapp.block.features.main.MainActivity;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialpadFragmentTest {
    private MainActivity activity;
    private DialpadFragment dialpad;

    @Before
    public void setUp() throws Exception {
        DeviceData.install();
        DeviceData.addContact(1, "Lan", "0912345678");
        activity = DeviceData.start(R.id.navigationDialpad);
        dialpad = DeviceData.page(activity, DialpadFragment.class);
    }

    private View view(int id) {
        return DeviceData.view(dialpad, id);
    }

    private void type(String keys) {
        // Key ids in digit order, so key - '0' turns '3' into index 3; any character other than a
        // digit would index out of the array.
        int[] ids = {R.id.textNumberZero, R.id.textNumberOne, R.id.textNumberTwo, R.id.textNumberThree, R.id.textNumberFour,
                R.id.textNumberFive, R.id.textNumberSix, R.id.textNumberSeven, R.id.textNumberEight, R.id.textNumberNine};
        for (char key : keys.toCharArray()) {
            // The click is sent to the layoutRoot inside each key view, not to the key view
            // itself.
            view(ids[key - '0']).findViewById(R.id.layoutRoot).performClick();
            idle();
        }
    }

    private String field() {
        return ((TextView) view(R.id.editTextPhone)).getText().toString();
    }

    private String name() {
        return ((TextView) view(R.id.textName)).getText().toString();
    }

    private void clear() {
        // A long press on the delete key clears the whole field.
        view(R.id.imgSpace).performLongClick();
        idle();
    }

    @Test
    public void keysTypeAGroupedNumberAndTheDeleteKeyRemovesOrClears() {
        // A long press on zero enters "+", since typing "84912345678" afterwards gives "+84 91 234
        // 56 78".
        view(R.id.textNumberZero).findViewById(R.id.layoutRoot).performLongClick();
        type("84912345678");
        assertEquals("+84 91 234 56 78", field());
        // The cursor stays at the end of the grouped text.
        assertEquals(field().length(), ((TextView) view(R.id.editTextPhone)).getSelectionStart());

        // A single tap removes only the last digit, and the delete key stays visible while any
        // text is left.
        view(R.id.imgSpace).performClick();
        idle();
        assertEquals("+84 91 234 56 7", field());
        assertEquals(View.VISIBLE, view(R.id.imgSpace).getVisibility());
        clear();
        assertEquals("", field());
        assertEquals(View.GONE, view(R.id.imgSpace).getVisibility());
    }

    @Test
    public void theNameOfTheTypedNumberShowsAsItIsTyped() {
        // a switchboard number; the lookups of "1" and "11" must not blank it afterwards
        type("112");
        // "Rescue 112" is shown for 112 even though no device contact was added with that number.
        Await.until(() -> name().equals("Rescue 112"));
        clear();
        type("0912345678");
        Await.until(() -> name().equals("Lan"));
        clear();
        // Clearing the field also blanks the name.
        assertEquals("", name());
    }

    @Test
    public void theCallKeyCallsTheTypedNumber() {
        // With nothing typed, the call key starts no activity.
        view(R.id.imgCall).performClick();
        idle();
        assertNull(shadowOf(activity).getNextStartedActivity());

        type("0912345678");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        view(R.id.imgCall).performClick();
        idle();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // Spaces are stripped before comparing, so the check does not depend on grouping in the
        // URI; the field is emptied once the call starts.
        assertEquals("0912345678", call.getData().getSchemeSpecificPart().replace(" ", ""));
        assertEquals("", field());
    }
}
