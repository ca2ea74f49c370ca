package tv.evrodor.kartinatv.account.fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import com.google.android.material.textfield.TextInputLayout;

import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Signing in from the app's start against the back end's stand-in: the main screen for a good password, the back end's refusal for a wrong one. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    @Test
    public void goodPasswordLeadsToTheMainScreen() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            assertEquals(R.id.mainFragment, app.destination());
        }
    }

    @Test
    public void wrongPasswordStaysOnTheFormWithTheRefusal() throws Exception {
        try (RunningApp app = RunningApp.start()) {
            app.click(R.id.boarding_continue);
            assertEquals(R.id.login, app.destination());
            assertEquals("Login", ((TextInputLayout) app.view(R.id.login_auth_email)).getHint().toString());
            app.signIn("100001", "9999");
            assertTrue(app.await(() -> "Неверный логин или пароль".equals(ShadowToast.getTextOfLatestToast())));
            assertEquals(R.id.login, app.destination());
        }
    }
}
