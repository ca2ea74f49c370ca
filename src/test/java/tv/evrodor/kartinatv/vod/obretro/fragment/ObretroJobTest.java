package tv.evrodor.kartinatv.vod.obretro.fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The obretro catalogue from the app's start against the back end's stand-in: opened from the video board, it resolves its service from the services list and loads its categories from the obretro API. */
@RunWith(RobolectricTestRunner.class)
public class ObretroJobTest {

    @Test
    public void theCatalogueResolvesItsServiceAndLoadsItsCategories() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_second);
            app.clickText("Obretro");
            // The catalogue names its category (the default one) once the obretro API's categories are in.
            assertTrue(app.await(() -> app.texts().contains("default")));
            assertEquals(R.id.obretroFragment, app.destination());
        }
    }
}
