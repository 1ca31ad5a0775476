package com.privatix.danzicallerapp.block.service;

import static org.junit.Assert.assertEquals;

import android.app.Notification;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.messaging.RemoteMessage;
import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.constants.Constants;
import com.privatix.danzicallerapp.block.features.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseServiceTest {
    private static final String MEMBER = "0912000555";
    private MyFirebaseService service;

    @Before
    public void setUp() throws Exception {
        TestCalls.setUp();
        TestCalls.signIn(MEMBER);
        service = Robolectric.buildService(MyFirebaseService.class).create().get();
    }

    @Test
    public void aPushShowsTheUpdateWhoseTapOpensTheScreenItNames() {
        // monitor_screen holds the index of the contact-device fragment, which the tap should
        // open.
        service.onMessageReceived(new RemoteMessage.Builder("x").addData("body", "1,200 new spam numbers")
                .addData("monitor_screen", String.valueOf(Constants.FragmentConstants.FRAGMENT_CONTACT_DEVICE.getIndex())).build());

        // The update is expected under this fixed notification id.
        Notification update = TestCalls.notification(3614);
        assertEquals("1,200 new spam numbers", String.valueOf(update.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // A null action title taps the notification's content intent. startThroughSplash grants
        // the permissions and the screening role, so the splash goes on to MainActivity.
        MainActivity main = TestCalls.startThroughSplash(TestCalls.tap(update, null));
        assertEquals(R.id.navigationContact, ((BottomNavigationView) main.findViewById(R.id.bottomNavigationView)).getSelectedItemId());
    }

    @Test
    public void aNewTokenReachesTheBackend() {
        service.onNewToken("push-token-1");

        Await.until(() -> "push-token-1".equals(TestCalls.member(MEMBER, "notiToken")));
    }
}
