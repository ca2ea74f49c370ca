package tv.evrodor.kartinatv.menu.fragment;

import androidx.appcompat.app.AlertDialog;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Settings from the app's start: a time shift chosen on the settings screen is sent to the back end, kept there and shown; the downloads row opens the downloads settings, whose Wi-Fi switch keeps what is set. */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobTest {

    @Test
    public void chosenTimeShiftIsKeptByTheBackEndAndShown() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.navigate(R.id.settingsFragment, null);
            TextView timeshift = (TextView) app.view(R.id.timeshift);
            assertTrue(app.await(() -> timeshift.getText().toString().endsWith("\n0")));
            app.click(R.id.timeshift);
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
            app.idle();
            assertTrue(app.await(() -> timeshift.getText().toString().endsWith("\n2")));
            String other = AccountJobTest.call(app, "POST", "login?login=100001&pass=1111", null);
            assertEquals("2", AccountJobTest.body(app, "settings", other).getJSONObject("timeshift").get("value").toString());
        }
    }

    @Test
    public void downloadsRowOpensTheDownloadsSettingsAndBackReturns() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.navigate(R.id.settingsFragment, null);
            assertEquals("Downloads", ((TextView) app.view(R.id.downloads)).getText().toString());
            assertTrue(app.await(() -> app.view(R.id.downloads).hasOnClickListeners()));
            app.click(R.id.downloads);
            assertEquals(R.id.settingsDownloadsFragment, app.destination());
            // The Wi-Fi switch says what it is, and is kept as the user sets it.
            assertEquals("Download over Wi-Fi only", ((TextView) app.view(R.id.wifiOnly)).getText().toString());
            app.click(R.id.wifiOnly);
            assertEquals(false, app.activity.getSharedPreferences("TorrovoTV", 0).getBoolean("download_wifi_only_setting", true));
            app.click(R.id.back);
            assertEquals(R.id.settingsFragment, app.destination());
        }
    }
}
