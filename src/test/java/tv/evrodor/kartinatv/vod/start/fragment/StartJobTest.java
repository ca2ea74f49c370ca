package tv.evrodor.kartinatv.vod.start.fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start jobs from the app's start against the back end's stand-in: a title of the catalogue opens its details; the genre picker puts the chosen genre in place of the catalogue's titles. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private static void openCatalogue(RunningApp app) {
        app.click(R.id.content_menu_second);
        app.clickText("Start");
        assertTrue(app.await(() -> app.texts().contains("Северный ветер")));
    }

    @Test
    public void aTitleOfTheCatalogueOpensItsDetails() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openCatalogue(app);
            app.clickText("Северный ветер");
            assertTrue(app.await(() -> app.texts().contains("Драма о полярниках")));
            assertEquals(R.id.startDetailsFragment, app.destination());
        }
    }

    @Test
    public void theChosenGenreIsShown() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openCatalogue(app);
            // The genres come by a request of their own, which may end after the titles are drawn; the picker lists what is in when it opens.
            tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel model = new androidx.lifecycle.ViewModelProvider(app.nav().getViewModelStoreOwner(R.id.nav_start))
                    .get(tv.evrodor.kartinatv.vod.start.viewmodel.StartViewModel.class);
            assertTrue(app.await(() -> !((java.util.List<?>) model.season.getValue()).isEmpty()));
            // The picker opens from a menu that the project lacks: its destination.
            app.navigate(R.id.nav_destination_6, null);
            app.clickText("Комедия");
            assertTrue(app.await(() -> app.texts().contains("Комедия") && !app.texts().contains("Северный ветер")));
            assertEquals(R.id.startFragment, app.destination());
        }
    }
}
