package tv.evrodor.kartinatv.vod.renrovel.fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Renrovel's catalogue from the app's start against the back end's stand-in: it opens on its first category's titles, its title opens the category picker (the service's categories, decoded from the back end's JSON) and the catalogue shows the chosen one's titles, a title opening its details. */
@RunWith(RobolectricTestRunner.class)
public class RenrovelJobTest {

    @Test
    public void thePickerListsTheServicesCategoriesAndTheChosenOnesTitlesOpenTheirDetails() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_second);
            app.clickText("Ренровел");
            // The catalogue opens on its first category: its title and the category's titles (posters).
            assertTrue(app.await(() -> java.util.Collections.frequency(app.texts(), "Драма") == 2 && app.activity.findViewById(R.id.poster) != null));
            // The category's title opens the picker, which lists the genres of the service's titles.
            app.screen().getView().findViewById(R.id.headerContainer).findViewById(R.id.title).performClick();
            assertTrue(app.await(() -> app.texts(app.dialogOrActivity()).containsAll(java.util.List.of("Драма", "Комедия", "Семейный"))));
            app.clickText("Комедия");
            assertTrue(app.await(() -> app.texts().contains("Комедия")));
            assertEquals(R.id.renrovelFragment, app.destination());
            // The chosen category's titles are drawn in place of the first one's: its block (titled by the category) and the title's poster, which opens its details.
            assertTrue(app.await(() -> java.util.Collections.frequency(app.texts(), "Комедия") == 2 && !app.texts().contains("Драма") && app.activity.findViewById(R.id.poster) != null && app.activity.findViewById(R.id.poster).hasOnClickListeners()));
            // Epoxy drops a click on a card that its list hasn't placed yet (the new block's first layout): clicked until the details open.
            assertTrue(app.await(() -> {
                if (app.destination() == R.id.renrovelFragment) {
                    app.activity.findViewById(R.id.poster).performClick();
                }
                return app.destination() == R.id.renrovelDetailsFragment;
            }));
            // The details: the title, and its first season's first episode to play, as the back end keeps them.
            assertTrue(app.texts().toString(), app.await(() -> app.texts().containsAll(java.util.List.of("Соседи по парте", "Сезон 1, Первый звонок"))));
            assertEquals(R.id.renrovelDetailsFragment, app.destination());
        }
    }
}
