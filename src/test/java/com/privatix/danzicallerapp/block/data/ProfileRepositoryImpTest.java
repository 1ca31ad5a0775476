/*
 * Drives ProfileRepositoryImp against the local BackendServer through the voice-code sign-in,
 * token check, profile fetch and logout. The shared signIn helper requests a voice code and reads
 * it back from the server with lastVoiceCode. It then logs in with that code and returns the API
 * token, so the two calls must run in that order. Rejected calls surface as a retrofit
 * HttpException with status 401.
 */
package com.privatix.danzicallerapp.block.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.privatix.danzicallerapp.block.Await;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import retrofit2.HttpException;

@RunWith(RobolectricTestRunner.class)
public class ProfileRepositoryImpTest {

    @Before
    public void startBackend() throws Exception {
        // Every test needs the server running before any repository call.
        BackendServer.start(BackendServer.DEFAULT_PORT);
    }

    /** Signs the phone in as LoginViewModel does, a voice code and then that code; gives the API token. */
    public static String signIn(ProfileRepository repository, String phone) {
        // The server records the code it issues; lastVoiceCode returns it only after this request.
        Await.result(repository.getVoiceCode(null, phone, null));
        return Await.result(repository.loginVoice(null, phone, BackendServer.lastVoiceCode())).getApiToken();
    }

    private static boolean isUnauthorized(Throwable throwable) {
        // Any other error type or status code counts as a different failure.
        return throwable instanceof HttpException && ((HttpException) throwable).code() == 401;
    }

    @Test
    public void signInNeedsTheVoiceCodeAndLogoutRevokesTheToken() {
        ProfileRepository repository = new ProfileRepositoryImp(RuntimeEnvironment.getApplication());
        Await.result(repository.getVoiceCode(null, "0912000111", null));
        // The code "000000x" is not the one issued, so login must fail with 401.
        Await.test(repository.loginVoice(null, "0912000111", "000000x")).assertError(ProfileRepositoryImpTest::isUnauthorized);

        String token = signIn(repository, "0912000111");
        assertTrue(Await.result(repository.checkStatusToken(token)).isValid());
        assertEquals("0912000111", Await.result(repository.getMemberProfile(token)).getPhone());

        // After logout the same token must be reported invalid, and the profile call must be
        // refused with 401.
        Await.result(repository.logout(token, null));

        assertFalse(Await.result(repository.checkStatusToken(token)).isValid());
        Await.test(repository.getMemberProfile(token)).assertError(ProfileRepositoryImpTest::isUnauthorized);
    }
}
