package tv.evrodor.kartinatv.menu.fragment;

import android.app.Dialog;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Protected settings from the app's start: the settings' parental control row asks for the code, which the back end checks; a right one opens the protected settings with it, a wrong one shows the refusal. */
@RunWith(RobolectricTestRunner.class)
public class ProtectedSettingsJobTest {

    private static RunningApp codeAsked(String login, String password) throws Exception {
        RunningApp app = RunningApp.signedIn(login, password);
        app.navigate(R.id.settingsFragment, null);
        // The rows take clicks once the account's settings are loaded.
        assertTrue(app.await(() -> app.view(R.id.protected_channels).hasOnClickListeners()));
        app.click(R.id.protected_channels);
        assertEquals(R.id.passwordCheckFragment, app.destination());
        return app;
    }

    /** Types the code into the password sheet (a dialog of its own) and submits it. */
    private static void enter(RunningApp app, String code) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((TextInputLayout) sheet.findViewById(R.id.pass)).getEditText().setText(code);
        app.idle();
        sheet.findViewById(R.id.enter_button).performClick();
        app.idle();
    }

    /** The text of the snack bar shown at the foot of the screen (it slides in with the frames). */
    private static String snackText(RunningApp app) {
        android.view.View text = app.activity.getWindow().getDecorView().findViewById(com.google.android.material.R.id.snackbar_text);
        return text == null ? "" : ((android.widget.TextView) text).getText().toString();
    }

    @Test
    public void rightCodeOpensTheProtectedSettings() throws Exception {
        try (RunningApp app = codeAsked("100002", "2222")) {
            enter(app, "1234");
            assertTrue(app.await(() -> app.destination() == R.id.settingsProtectedFragment));
            assertEquals(1234, app.nav().getCurrentBackStackEntry().getArguments().getInt("password"));
            assertTrue(app.view(R.id.protected_switch).isEnabled());
        }
    }

    @Test
    public void wrongCodeIsRefusedByTheBackEnd() throws Exception {
        try (RunningApp app = codeAsked("100002", "2222")) {
            enter(app, "0000");
            assertTrue(app.await(() -> snackText(app).equals("Неверный код")));
            assertEquals(R.id.settingsFragment, app.destination());
        }
    }
}
