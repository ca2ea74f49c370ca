package tv.evrodor.kartinatv.vod.renrovel.fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.tv.fragment.PlayChannelJobTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Renrovel's catalogue from the app's start against the back end's stand-in: it opens on its first category's titles, its title opens the category picker (the service's categories, decoded from the back end's JSON) and the catalogue shows the chosen one's titles, a title opening its details; a film's play button plays it and a series' its first episode. */
@RunWith(RobolectricTestRunner.class)
public class RenrovelJobTest {

    @Test
    public void thePickerListsTheServicesCategoriesAndTheChosenOnesTitlesOpenTheirDetails() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openDetails(app, "Комедия", "Соседи по парте");
            // The details: the title, and its first season's first episode to play, as the back end keeps them.
            assertTrue(app.texts().toString(), app.await(() -> app.texts().contains("Сезон 1, Первый звонок")));
            assertEquals(R.id.renrovelDetailsFragment, app.destination());
        }
    }

    /**
     * From the app's start, the details of the one title of the category, as a user opens them: the Video tab's
     * Ренровел, its catalogue's title (the first category's) opening the picker, the category picked, its title's poster.
     */
    public static void openDetails(RunningApp app, String category, String title) {
        app.click(R.id.content_menu_second);
        app.clickText("Ренровел");
        // The catalogue opens on its first category: its title and the category's titles (posters).
        assertTrue(app.await(() -> java.util.Collections.frequency(app.texts(), "Драма") == 2 && app.activity.findViewById(R.id.poster) != null));
        // The category's title opens the picker, which lists the genres of the service's titles.
        app.screen().getView().findViewById(R.id.headerContainer).findViewById(R.id.title).performClick();
        assertTrue(app.await(() -> app.texts(app.dialogOrActivity()).containsAll(java.util.List.of("Драма", "Комедия", "Семейный"))));
        app.clickText(category);
        assertEquals(R.id.renrovelFragment, app.destination());
        // The chosen category's titles are drawn: its block (titled by the category) and the title's poster, which opens its details.
        assertTrue(app.await(() -> java.util.Collections.frequency(app.texts(), category) == 2 && app.activity.findViewById(R.id.poster) != null && app.activity.findViewById(R.id.poster).hasOnClickListeners()));
        // Epoxy drops a click on a card that its list hasn't placed yet (the new block's first layout): clicked until the details open.
        assertTrue(app.await(() -> {
            if (app.destination() == R.id.renrovelFragment) {
                app.activity.findViewById(R.id.poster).performClick();
            }
            return app.destination() == R.id.renrovelDetailsFragment;
        }));
        assertTrue(app.await(() -> app.texts().contains(title)));
    }

    @Test
    public void aFilmsPlayButtonPlaysIt() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openDetails(app, "Драма", "Тихая гавань");
            app.clickText("Смотреть");
            // The film's stream: the back end's playlist of it, played by the player screen's player.
            PlayChannelJobTest.playing(app, app.server.url() + "/stream/r1-0.m3u8");
        }
    }

    @Test
    public void aSeriesPlayButtonPlaysItsFirstEpisode() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openDetails(app, "Комедия", "Соседи по парте");
            app.clickText("Сезон 1, Первый звонок");
            PlayChannelJobTest.playing(app, app.server.url() + "/stream/r2-r2e1.m3u8");
        }
    }
}
