/*
 * Drives the signed-in app through the channel management screen and checks the result in two
 * places: what the app's screens show and what the back end stores. openGeneralGroup navigates to
 * the management screen with the Общие group open. row finds a channel's row by its title so that
 * its manage control can be clicked. hiddenOnServer signs in again over HTTP and reads the
 * channel's hidden flag from the server. The first test checks that a channel switched off is gone
 * from the TV tab's list; the second checks that moving to another group, where rows can be
 * reused, neither brings the hidden channel back nor hides the other group's channel.
 */
package tv.evrodor.kartinatv.tv.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Managing channels: a channel switched off on the management screen is kept hidden by the back end, and the channel list leaves it out. */
@RunWith(RobolectricTestRunner.class)
public class ManageChannelsJobTest {

    @Test
    public void hiddenChannelLeavesTheChannelList() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openGeneralGroup(app);
            // The row is searched among the list's current children, so it must already be laid
            // out when the manage control is clicked.
            row(app.screen().getView().findViewById(R.id.list), "Второй тестовый").findViewById(R.id.manage).performClick();
            // The switch reaches the back end asynchronously, so the server is polled until
            // channel 102 reads hidden.
            assertTrue(app.await(() -> hiddenOnServer(app, 102)));

            app.click(R.id.content_menu_tv);
            app.clickText("Общие");
            // The visible channel is awaited first, so the absence check below runs on a loaded
            // list and not on an empty one.
            assertTrue(app.texts().toString(), app.await(() -> app.texts().contains("Первый тестовый")));
            assertFalse(app.texts().contains("Второй тестовый"));
        }
    }

    @Test
    public void aChannelSwitchedOffStaysOffWhenItsRowIsReusedForAnotherGroupsChannel() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openGeneralGroup(app);
            row(app.screen().getView().findViewById(R.id.list), "Первый тестовый").findViewById(R.id.manage).performClick();
            assertTrue(app.await(() -> hiddenOnServer(app, 101)));

            app.clickText("Общие");
            assertTrue(app.await(() -> !app.texts().contains("Первый тестовый")));
            app.clickText("Кино");
            assertTrue(app.await(() -> app.texts().contains("Кинозал")));
            // Frames are drawn so that rows reused for the Кино group are bound before the server
            // is read again.
            app.drawFrames(1000);
            // Channel 101 must still be hidden, and 201, shown in a possibly reused row, must not
            // have been hidden.
            assertTrue(hiddenOnServer(app, 101));
            assertFalse(hiddenOnServer(app, 201));
        }
    }

    /** From the home screen, the management screen (its code already given) with the group Общие opened. */
    private static void openGeneralGroup(RunningApp app) {
        assertTrue(app.await(() -> app.texts().contains("Сейчас в эфире")));
        Bundle args = new Bundle();
        args.putInt("password", 0);
        app.navigate(R.id.tvManageFragment, args);
        app.clickText("Общие");
        assertTrue(app.texts().toString(), app.await(() -> app.texts().containsAll(List.of("Первый тестовый", "Второй тестовый"))));
    }

    /** Whether the back end keeps the channel hidden, as a second sign-in of the account reads its channels. */
    private static boolean hiddenOnServer(RunningApp app, int id) {
        try {
            // A fresh login opens a separate session, so the check reads what the back end stores
            // and not what the app holds.
            HttpURLConnection login = (HttpURLConnection) new URL(app.server.url() + "/api/json/v3/login?login=100001&pass=1111").openConnection();
            login.setRequestMethod("POST");
            // Only the cookie's name=value part, before the first semicolon, is sent back as the
            // session.
            String session = login.getHeaderField("Set-Cookie").split(";")[0];
            HttpURLConnection channels = (HttpURLConnection) new URL(app.server.url() + "/api/json/v3/channels?show=1").openConnection();
            channels.setRequestProperty("Cookie", session);
            JSONArray groups = new JSONObject(new String(channels.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("groups");
            for (int g = 0; g < groups.length(); g++) {
                JSONArray list = groups.getJSONObject(g).getJSONArray("channels");
                for (int c = 0; c < list.length(); c++) {
                    if (list.getJSONObject(c).getInt("id") == id) {
                        // The first channel with this id decides. An id found in no group falls
                        // through to false, that is, not hidden.
                        return list.getJSONObject(c).getBoolean("hidden");
                    }
                }
            }
            return false;
        } catch (IOException | JSONException e) {
            // Network or parse failures become assertion errors, so they fail the test instead of
            // reading as not hidden.
            throw new AssertionError(e);
        }
    }

    /** The list's row that shows the text. */
    private static View row(ViewGroup list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // Children without a title view are skipped. contentEquals compares the whole
            // CharSequence exactly.
            if (title != null && text.contentEquals(title.getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text);
    }
}
