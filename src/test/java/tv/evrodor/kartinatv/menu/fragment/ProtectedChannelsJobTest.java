package tv.evrodor.kartinatv.menu.fragment;

import android.app.Dialog;

import com.google.android.material.textfield.TextInputLayout;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The channels' rows of the protected settings: management opens with the passed code; the reset shows the hidden channels again, unless the back end refuses the code. */
@RunWith(RobolectricTestRunner.class)
public class ProtectedChannelsJobTest {

    /** Settings, the parental control row, the code in its sheet: the protected settings. */
    private static void openProtectedSettings(RunningApp app, String code) {
        app.navigate(R.id.settingsFragment, null);
        assertTrue(app.await(() -> app.view(R.id.protected_channels).hasOnClickListeners()));
        app.click(R.id.protected_channels);
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextInputLayout) sheet.findViewById(R.id.pass)).getEditText().setText(code);
        sheet.findViewById(R.id.enter_button).performClick();
        assertTrue(app.await(() -> app.destination() == R.id.settingsProtectedFragment));
    }

    /** Whether the back end keeps the channel hidden for the account (read with the session's cookie). */
    private static boolean hidden(RunningApp app, String cookie, int id) {
        JSONArray groups;
        try {
            groups = AccountJobTest.body(app, "channels?show=1", cookie).getJSONArray("groups");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        for (int g = 0; g < groups.length(); g++) {
            JSONArray list = groups.optJSONObject(g).optJSONArray("channels");
            for (int c = 0; c < list.length(); c++) {
                if (list.optJSONObject(c).optInt("id") == id) return list.optJSONObject(c).optBoolean("hidden");
            }
        }
        throw new AssertionError("no channel " + id);
    }

    /** The app signed in after another device of the account hid channel 102, so the first channel list leaves it out. */
    private static RunningApp signedInWithAHiddenChannel(String[] cookie) throws Exception {
        RunningApp app = RunningApp.start();
        cookie[0] = AccountJobTest.call(app, "POST", "login?login=100001&pass=1111", null);
        assertEquals("204", AccountJobTest.call(app, "POST", "channel/102/hide?protect=0", cookie[0]));
        app.click(R.id.boarding_continue);
        app.signIn("100001", "1111");
        assertTrue(app.await(() -> app.destination() == R.id.mainFragment));
        return app;
    }

    @Test
    public void managementOpensWithTheCode() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100002", "2222")) {
            openProtectedSettings(app, "1234");
            app.clickText("Channel management");
            assertEquals(R.id.tvManageFragment, app.destination());
            assertEquals(1234, app.nav().getCurrentBackStackEntry().getArguments().getInt("password"));
            app.clickText("Общие");
            assertTrue(app.await(() -> app.texts().contains("Второй тестовый")));
        }
    }

    @Test
    public void resetShowsTheHiddenChannelsAgain() throws Exception {
        String[] cookie = new String[1];
        try (RunningApp app = signedInWithAHiddenChannel(cookie)) {
            openProtectedSettings(app, "0000");
            app.clickText("Reset channels");
            assertTrue(app.await(() -> !hidden(app, cookie[0], 102)));

            app.click(R.id.content_menu_tv);
            // The reloaded list counts the group's two channels again (a group opened before it lands closes).
            assertTrue(app.texts().toString(), app.await(() -> {
                java.util.List<String> texts = app.texts();
                int group = texts.indexOf("Общие");
                return group >= 0 && group + 1 < texts.size() && texts.get(group + 1).equals("Channels: 2");
            }));
            app.clickText("Общие");
            assertTrue(app.texts().toString(), app.await(() -> app.texts().contains("Второй тестовый")));
        }
    }

    @Test
    public void resetWithACodeChangedMeanwhileIsRefused() throws Exception {
        String[] cookie = new String[1];
        try (RunningApp app = signedInWithAHiddenChannel(cookie)) {
            openProtectedSettings(app, "0000");
            assertEquals("200", AccountJobTest.call(app, "POST", "settings/protected?old=0000&new=5555&confirm=5555", cookie[0]));
            app.clickText("Reset channels");
            assertTrue(app.await(() -> app.texts().contains("Неверный код")));
            assertTrue(hidden(app, cookie[0], 102));
        }
    }
}
