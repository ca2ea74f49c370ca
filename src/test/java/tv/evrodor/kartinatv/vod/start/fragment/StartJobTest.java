package tv.evrodor.kartinatv.vod.start.fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.vod.VodNavigation;
import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The start jobs from the app's start against the back end's stand-in: a title of the catalogue opens its details; the genre picker puts the chosen genre in place of the catalogue's titles; the season picker shows another season's episodes; the play button shows that a subscription is needed. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    private static void openCatalogue(RunningApp app) {
        app.click(R.id.content_menu_second);
        app.clickText("Start");
        assertTrue(app.await(() -> app.texts().contains("Северный ветер")));
    }

    /** The film Северный ветер's details, opened from the catalogue's title. */
    private static void openFilmDetails(RunningApp app) {
        openCatalogue(app);
        app.clickText("Северный ветер");
        assertTrue(app.await(() -> app.texts().contains("Драма о полярниках")));
    }

    @Test
    public void aTitleOfTheCatalogueOpensItsDetails() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openFilmDetails(app);
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches(".*\\|\\s+Драма")));
            assertEquals(R.id.startDetailsFragment, app.destination());
        }
    }

    @Test
    public void aRelatedTitleOpensItsDetails() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openFilmDetails(app);
            // A film's Related tab lists the titles that the stand-in relates to it: the series.
            app.clickLastTile();
            assertTrue(app.await(() -> app.texts().contains("Комедийный сериал")));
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

    @Test
    public void aSeasonPickedShowsItsEpisodes() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openCatalogue(app);
            // The series sits in a carousel that Robolectric doesn't lay out: the directions that its click builds (StartContentController.openPlayer).
            VodNavigation.openUrlWithPromo(app.nav(), "/shows/s200", false, null, null, false, 40);
            assertTrue(app.await(() -> app.textsAtListEnd().containsAll(java.util.List.of("Сезон 1", "Первая сессия"))));
            // The episodes' lengths (the data's milliseconds): 25 and 25 minutes 50 seconds.
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.contains("25:50")));
            app.clickText("Сезон 1");
            assertEquals(R.id.startSeasonPickerFragment, app.destination());
            app.clickText("Сезон 2");
            // The second season has one episode: the first season's are gone.
            assertTrue(app.await(() -> app.textsAtListEnd().containsAll(java.util.List.of("Сезон 2", "Новые соседи")) && !app.texts().contains("Первая сессия")));
            assertEquals(R.id.startDetailsFragment, app.destination());
        }
    }

    @Test
    public void thePlayButtonShowsThatASubscriptionIsNeeded() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openFilmDetails(app);
            app.clickText("Смотреть");
            // The stand-in's login has no subscription, which the player checks before it asks for the stream.
            assertTrue(app.await(() -> app.texts().contains(app.activity.getString(R.string.start_subscription_required))));
        }
    }
}
