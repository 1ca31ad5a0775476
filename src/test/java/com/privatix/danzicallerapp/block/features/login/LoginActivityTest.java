/*
 * Signs in through LoginActivity against a local BackendServer, which is started before each test.
 * enter types into a field, lets a second pass on the main looper, taps the button and waits until
 * the progress bar hides, so each step sees its request finished. error reads the error label only
 * while it is visible. The preferences are read afterwards to check what a sign-in stored.
 */
package com.privatix.danzicallerapp.block.features.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.privatix.danzicallerapp.block.Await;
import com.privatix.danzicallerapp.block.R;
import com.privatix.danzicallerapp.block.common.utils.Utils;
import com.privatix.danzicallerapp.block.features.main.MainActivity;
import com.privatix.danzicallerapp.block.models.local.share_preference.AppPreferencesImp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * The same preferences the app writes, read after sign-in to check what was saved.
     */
    private final AppPreferencesImp prefs = new AppPreferencesImp(app);
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // The server must be listening before the activity is built so that its first request
        // reaches it.
        BackendServer.start(BackendServer.DEFAULT_PORT);
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Types into the field and taps the button, as long after the last tap as a user would. */
    private void enter(int field, String text, int button) {
        ((EditText) login.findViewById(field)).setText(text);
        // Advances the main looper's clock by one second and runs any work that falls due in that
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        login.findViewById(button).performClick();
        // The progress bar hiding marks the end of the request, whether it succeeded or failed.
        Await.until(() -> login.findViewById(R.id.progressBar).getVisibility() == View.GONE);
    }

    private String error() {
        TextView error = login.findViewById(R.id.textError);
        // Null means no error is shown, so assertEquals can tell a missing message from a wrong
        // one.
        return error.getVisibility() == View.VISIBLE ? error.getText().toString() : null;
    }

    @Test
    public void theCodeTheServerGaveSignsInAndOpensTheMainScreen() {
        // The number is typed with spaces, as a user would type it.
        enter(R.id.edtPhone, "0912 345 678", R.id.btnSendCode);
        // The code the server sent on its last voice call is the right one.
        enter(R.id.edtCode, BackendServer.lastVoiceCode(), R.id.btnLogin);

        assertTrue(login.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // The token is saved both on its own and inside the stored user info, and a first sign-in
        // starts the trial.
        assertFalse(Utils.isEmpty(prefs.getApiToken()));
        assertEquals(prefs.getApiToken(), prefs.getUserInfo().getApiToken());
        assertTrue(prefs.isFirstRegister());
        assertTrue(prefs.isTrialTime());
    }

    @Test
    public void anEmptyPhoneAWrongCodeAndNoNetworkEachShowTheirError() {
        enter(R.id.edtPhone, " ", R.id.btnSendCode);
        assertEquals(login.getString(R.string.error_empty_phone), error());

        enter(R.id.edtPhone, "0912345678", R.id.btnSendCode);
        // Picks a six-digit code that is sure to differ from the server's: 222222 if the server
        // sent 111111, otherwise 111111.
        String wrong = "111111".equals(BackendServer.lastVoiceCode()) ? "222222" : "111111";
        enter(R.id.edtCode, wrong, R.id.btnLogin);
        assertEquals(login.getString(R.string.error_wrong_code), error());
        // A rejected code leaves no token behind.
        assertTrue(Utils.isEmpty(prefs.getApiToken()));

        // With no active network, sending the code shows the no-internet message and the screen
        // stays open.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        enter(R.id.edtPhone, "0912345678", R.id.btnSendCode);
        assertEquals(login.getString(R.string.msg_no_internet_access), error());
        assertFalse(login.isFinishing());
    }
}
