package tv.evrodor.kartinatv.menu.fragment;

import androidx.lifecycle.ViewModelProvider;

import java.net.HttpURLConnection;
import java.net.URL;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.account.dto.Account;
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The account from the app's start: the signed-in account shown on its screen, refreshed with what the back end now keeps, and signing out to the sign-in form. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {

    /** A call of the back end as another device of the account makes it (its own session). */
    static String call(RunningApp app, String method, String path, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.url() + "/api/json/v3/" + path).openConnection();
        c.setRequestMethod(method);
        if (cookie != null) c.setRequestProperty("Cookie", cookie);
        c.getResponseCode();
        String set = c.getHeaderField("Set-Cookie");
        return set != null ? set.split(";")[0] : String.valueOf(c.getResponseCode());
    }

    /** The JSON answer of a GET of the back end with the session's cookie. */
    static org.json.JSONObject body(RunningApp app, String path, String cookie) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(app.server.url() + "/api/json/v3/" + path).openConnection();
        c.setRequestProperty("Cookie", cookie);
        try (java.io.InputStream in = c.getInputStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), java.nio.charset.StandardCharsets.UTF_8));
        }
    }

    private static Account account(RunningApp app) {
        return (Account) new ViewModelProvider(app.activity).get(AccountViewModel.class).account.getValue();
    }

    @Test
    public void signedInAccountIsShownAndRefreshedFromTheBackEnd() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.navigate(R.id.accountInfoFragment, null);
            assertTrue(app.view(R.id.logout).isShown());
            assertEquals(100001, account(app).login);
            assertEquals(0, account(app).settings.timeShift);

            String other = call(app, "POST", "login?login=100001&pass=1111", null);
            assertEquals("200", call(app, "POST", "settings/timeshift/3", other));
            // The settings screen refreshes the account as it opens.
            app.navigate(R.id.settingsFragment, null);
            assertTrue(app.await(() -> account(app).settings.timeShift == 3));
        }
    }

    @Test
    public void signingOutEndsTheSessionAndDropsTheAccount() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            String cookie = "MW_SSID=" + account(app).security.sid;
            assertEquals("200", call(app, "GET", "settings", cookie));
            app.navigate(R.id.accountInfoFragment, null);
            app.click(R.id.logout);
            assertTrue(app.await(() -> account(app) == null));
            assertTrue(app.await(() -> app.destination() == R.id.login));
            assertEquals("409", call(app, "GET", "settings", cookie));
            // The sign-in form takes the next account.
            app.signIn("100002", "2222");
            assertTrue(app.await(() -> app.destination() == R.id.mainFragment && account(app) != null && account(app).login == 100002));
        }
    }
}
