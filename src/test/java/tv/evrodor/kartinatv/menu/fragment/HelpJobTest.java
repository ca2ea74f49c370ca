/*
 * Walks the help paths from a fresh RunningApp start. The first test leaves boarding by its
 * continue button and opens the help menu from the sign-in title. It goes to the contacts screen
 * and waits for its cards' texts, then goes back and opens the FAQ destination. The second test
 * builds SupportActivity directly, with the web help type and a page url on the app's server. It
 * checks that the hosted WebViewFragment's view loaded that url.
 */
package tv.evrodor.kartinatv.menu.fragment;

import android.content.Intent;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.menu.fragments.WebViewFragment;
import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.main.activity.SupportActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Help from the app's start: the sign-in screen's help menu leads to the contacts (their cards listed) and to the help page; a web page opens in the support screen. */
@RunWith(RobolectricTestRunner.class)
public class HelpJobTest {

    @Test
    public void helpMenuLeadsToTheContactsAndTheHelpPage() throws Exception {
        try (RunningApp app = RunningApp.start()) {
            app.click(R.id.boarding_continue);
            app.click(R.id.login_auth_title);
            // The destination is checked at once, without waiting, while the contact texts below
            // are awaited because they may appear after the screen opens.
            assertEquals(R.id.helpMenuFragment, app.destination());
            app.click(R.id.help_call);
            assertEquals(R.id.callFragment, app.destination());
            assertTrue(app.await(() -> app.texts().contains("Contacts")));
            assertTrue(app.await(() -> app.texts().contains("Technical support") && app.texts().contains("+7 000 000-00-01")));
            // Popping the back stack returns to the help menu, whose FAQ item is clicked next.
            app.nav().popBackStack();
            app.click(R.id.help_faq);
            assertEquals(R.id.helpFragment, app.destination());
        }
    }

    @Test
    public void webPageOpensInTheSupportScreen() throws Exception {
        try (RunningApp app = RunningApp.start()) {
            String url = app.server.url() + "/check.html";
            Intent intent = new Intent(app.activity, SupportActivity.class).putExtra("help_type", "help_type_web").putExtra("url", url);
            // The activity is built apart from the running app, so its fragment is read from its
            // own fragment manager.
            SupportActivity support = Robolectric.buildActivity(SupportActivity.class, intent).setup().get();
            Fragment shown = support.getSupportFragmentManager().getFragments().get(0);
            assertTrue(shown instanceof WebViewFragment);
            // Robolectric's WebView shadow records the last url loaded; the fragment's root view
            // must itself be the WebView, or the cast fails.
            assertEquals(url, shadowOf((WebView) shown.requireView()).getLastLoadedUrl());
        }
    }
}
