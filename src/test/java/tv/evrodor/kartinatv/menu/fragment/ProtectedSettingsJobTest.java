package tv.evrodor.kartinatv.menu.fragment;

import android.app.Dialog;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.textfield.TextInputLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.protection.ProtectionSettings;
import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Protected settings from the app's start: the settings' parental control row (and their footer) asks for the code, which the
 * back end checks; a right one opens the protected settings with it, a wrong one shows the refusal. There the code is changed
 * and the protection level chosen.
 */
@RunWith(RobolectricTestRunner.class)
public class ProtectedSettingsJobTest {

    private static RunningApp codeAsked(String login, String password) throws Exception {
        RunningApp app = RunningApp.signedIn(login, password);
        app.navigate(R.id.settingsFragment, null);
        askCode(app);
        return app;
    }

    /** Clicks the settings' parental control row, which asks for the code. */
    private static void askCode(RunningApp app) {
        assertEquals("Parental control", ((TextView) app.view(R.id.protected_channels)).getText().toString());
        // The rows take clicks once the account's settings are loaded.
        assertTrue(app.await(() -> app.view(R.id.protected_channels).hasOnClickListeners()));
        app.click(R.id.protected_channels);
        assertEquals(R.id.passwordCheckFragment, app.destination());
    }

    /** The protected settings of the first account, opened with its code 0000. */
    private static RunningApp opened() throws Exception {
        RunningApp app = codeAsked("100001", "1111");
        enter(app, "0000");
        assertTrue(app.await(() -> app.destination() == R.id.settingsProtectedFragment));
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
    public void rightCodeFromTheFooterOpensTheProtectedSettings() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100002", "2222")) {
            app.navigate(R.id.settingsFragment, null);
            app.click(R.id.footer);
            assertEquals(R.id.passwordCheckFragment, app.destination());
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

    @Test
    public void changedCodeIsKeptByTheBackEnd() throws Exception {
        try (RunningApp app = opened()) {
            assertEquals("Change the code", ((TextView) app.view(R.id.change_pin)).getText().toString());
            app.click(R.id.change_pin);
            assertEquals(R.id.passwordCheckFragment, app.destination());
            Dialog sheet = ShadowDialog.getLatestDialog();
            ((TextInputLayout) sheet.findViewById(R.id.pass)).getEditText().setText("4321");
            ((TextInputLayout) sheet.findViewById(R.id.confirm_pass)).getEditText().setText("4322");
            app.idle();
            // A second entry that doesn't match: the code can't be sent, the sheet asks for it twice.
            assertFalse(sheet.findViewById(R.id.enter_button).isEnabled());
            assertEquals("Enter the new parental code twice", ((TextView) sheet.findViewById(R.id.message_text)).getText().toString());
            ((TextInputLayout) sheet.findViewById(R.id.confirm_pass)).getEditText().setText("4321");
            app.idle();
            sheet.findViewById(R.id.enter_button).performClick();
            assertTrue(app.await(() -> app.destination() == R.id.settingsFragment));
            assertEquals("Password changed", ShadowToast.getTextOfLatestToast());

            askCode(app);
            enter(app, "0000");
            assertTrue(app.await(() -> snackText(app).equals("Неверный код")));
            askCode(app);
            enter(app, "4321");
            assertTrue(app.await(() -> app.destination() == R.id.settingsProtectedFragment));
        }
    }

    @Test
    public void chosenProtectionLevelIsShownAndKept() throws Exception {
        try (RunningApp app = opened()) {
            TextView level = (TextView) app.view(R.id.parental_control);
            assertTrue(app.await(() -> level.getText().toString().equals("Parental control\nOff")));
            app.click(R.id.parental_control);
            assertTrue(app.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog));
            assertTrue(app.texts(app.dialogOrActivity()).contains("Select the protection level"));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
            assertTrue(app.await(() -> level.getText().toString().equals("Parental control\nEvery time")));
            assertEquals(2, ProtectionSettings.INSTANCE.getProtectionLevel());
        }
    }
}
