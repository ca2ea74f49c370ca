/*
 * Checks how the app is wired at start under Robolectric. The first test confirms that the running
 * application is TorrovoApp and sets MainActivity up. After the main looper idles, it compares the
 * nav host's current destination with the graph's start, and the shown primary fragment's class
 * with that destination's class name. The second test builds SupportActivity through shownFor with
 * each help_type extra. It then checks the first fragment the activity hosts: the boarding screen,
 * a web view fragment whose "url" argument matches the extra, or the call screen for any other
 * value.
 */
package tv.evrodor.kartinatv.main.activity;

import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import tv.evrodor.kartinatv.menu.fragment.CallFragment;
import app.menu.fragments.WebViewFragment;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.TorrovoApp;
import tv.evrodor.kartinatv.boarding.fragment.BoardingFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The app's start: TorrovoApp and MainActivity as the manifest joins them, and SupportActivity's screens. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * This runs before each test, so frames are paused before any activity is built.
     */
    @Before
    public void pauseFrames() {
        // The player's seek arrows animate in an endless cycle: frames follow the clock.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void mainActivityShowsTheGraphsFirstScreen() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TorrovoApp);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling the main looper lets posted navigation work finish before the current destination
        // is read.
        shadowOf(Looper.getMainLooper()).idle();

        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        NavController controller = host.getNavController();
        assertEquals(controller.getGraph().getStartDestinationId(), controller.getCurrentDestination().getId());
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // The names are compared, not the classes, because a fragment destination keeps its class
        // as a string.
        assertEquals(((FragmentNavigator.Destination) controller.getCurrentDestination()).getClassName(), shown.getClass().getName());
        assertTrue(shown.requireView().isShown());
    }

    @Test
    public void supportActivityOpensTheScreenOfItsHelpType() {
        assertEquals(BoardingFragment.class, shownFor("help_type_boarding").getClass());
        Fragment web = shownFor("help_type_web");
        assertEquals(WebViewFragment.class, web.getClass());
        assertEquals("https://help.example/", web.requireArguments().getString("url"));
        // Any help_type other than the two known values falls back to the call screen.
        assertEquals(CallFragment.class, shownFor("something else").getClass());
    }

    private static Fragment shownFor(String helpType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SupportActivity.class)
                .putExtra("help_type", helpType).putExtra("url", "https://help.example/");
        SupportActivity activity = Robolectric.buildActivity(SupportActivity.class, intent).setup().get();
        // This takes the first fragment that the activity's manager lists, so the activity must
        // add its screen during setup().
        return activity.getSupportFragmentManager().getFragments().get(0);
    }
}
