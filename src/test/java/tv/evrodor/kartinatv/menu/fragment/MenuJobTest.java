/*
 * Signs in as account 100001 and opens the menu tab, then walks the menu rows in order. For each
 * row it clicks the row, waits for that row's screen, presses back, and waits for the menu and its
 * rows again. The rows list and the screens array are paired by index. The account screen also
 * gets a check of its logout button and of the account held by the activity's AccountViewModel.
 */
package tv.evrodor.kartinatv.menu.fragment;

import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.account.dto.Account;
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The menu from the app's start: the bottom navigation's menu tab lists its screens, each row opens its screen and back returns to the menu. */
@RunWith(RobolectricTestRunner.class)
public class MenuJobTest {

    @Test
    public void menuRowsOpenTheirScreensAndBackReturns() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_more);
            assertEquals(R.id.menuFragment, app.destination());
            // Each label is paired with the screen id at the same index in the array below, so a
            // row added or moved must change both at the same position.
            List<String> rows = List.of("Account", "Favourites", "Settings", "Downloads", "Help");
            int[] screens = {R.id.accountInfoFragment, R.id.myListFragment, R.id.settingsFragment, R.id.downloads_dest, R.id.helpMenuFragment};
            // The rows may appear after navigation, so this waits for every label instead of
            // reading the texts once.
            assertTrue(app.await(() -> app.texts().containsAll(rows)));
            for (int i = 0; i < screens.length; i++) {
                // A local copy is needed because the lambda below can only capture an effectively
                // final value, and i is not.
                int screen = screens[i];
                app.clickText(rows.get(i));
                assertTrue(rows.get(i), app.await(() -> app.destination() == screen));
                if (screen == R.id.accountInfoFragment) {
                    assertTrue(app.view(R.id.logout).isShown());
                    // The view model is taken from the activity's provider, so this is the
                    // activity-scoped instance.
                    Account account = (Account) new ViewModelProvider(app.activity).get(AccountViewModel.class).account.getValue();
                    // The login matches the one the app signed in with, held as a number.
                    assertEquals(100001, account.login);
                    assertEquals("Базовый", account.packet.title);
                }
                app.activity.getOnBackPressedDispatcher().onBackPressed();
                // This waits for the menu and its labels to be back before the next iteration
                // clicks the following row.
                assertTrue(rows.get(i), app.await(() -> app.destination() == R.id.menuFragment && app.texts().containsAll(rows)));
            }
        }
    }
}
