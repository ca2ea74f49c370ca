package tv.evrodor.kartinatv.vod.obretro.fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.vod.VodNavigation;
import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The obretro jobs from the app's start against the back end's stand-in: the catalogue (its service found in the services list) draws its sliders and category blocks and a title opens its details; the category picker puts the chosen category's genre blocks (as the back end files its titles) in place of the catalogue's, a poster opening its title; a series' season picker shows another season's episodes; the play button asks for the stream, and its refusal is shown. */
@RunWith(RobolectricTestRunner.class)
public class ObretroJobTest {

    private static void openCatalogue(RunningApp app) {
        app.click(R.id.content_menu_second);
        app.clickText("Obretro");
        // The digest's slider (its first title) and the first category's block.
        assertTrue(app.await(() -> app.texts().containsAll(java.util.List.of("Последний рейс", "Фильмы"))));
        assertEquals(R.id.obretroFragment, app.destination());
    }

    @Test
    public void aTitleOfTheCatalogueOpensItsDetails() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openCatalogue(app);
            app.clickText("Последний рейс");
            assertTrue(app.await(() -> app.texts().containsAll(java.util.List.of("Боевик в небе", "16+"))));
            // The title's genre id is named from the genre table.
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches(".*\\|\\s+Боевик")));
            assertEquals(R.id.obretroDetailsFragment, app.destination());
        }
    }

    @Test
    public void theChosenCategoryIsShown() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openCatalogue(app);
            // The picker opens from a menu that the project lacks: its destination. It lists the config's categories.
            app.navigate(R.id.nav_destination_5, null);
            assertTrue(app.await(() -> app.texts(app.dialogOrActivity()).containsAll(java.util.List.of("Фильмы", "Сериалы"))));
            app.clickText("Сериалы");
            // The chosen category's genre block (titled by the genre) with its title's poster, which opens its details.
            assertTrue(app.await(() -> app.texts().contains("Триллер") && !app.texts().contains("Последний рейс") && app.activity.findViewById(R.id.poster) != null));
            assertEquals(R.id.obretroFragment, app.destination());
            android.view.View poster = app.activity.findViewById(R.id.poster);
            while (!poster.hasOnClickListeners()) poster = (android.view.View) poster.getParent();
            poster.performClick();
            assertTrue(app.await(() -> app.texts().contains("Триллер-сериал")));
            assertEquals(R.id.obretroDetailsFragment, app.destination());
        }
    }

    @Test
    public void aSeasonPickedShowsItsEpisodes() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openCatalogue(app);
            // The series' poster (category Сериалы, as theChosenCategoryIsShown reaches it): the directions that its click builds (openObretroItem).
            VodNavigation.openPromoCard(app.nav(), "m3", null, false, 24);
            assertTrue(app.await(() -> app.textsAtListEnd().containsAll(java.util.List.of("Сезон 1", "Серия 2"))));
            app.clickText("Сезон 1");
            assertEquals(R.id.obretroSeasonPickerFragment, app.destination());
            app.clickText("Сезон 2");
            // The second season has one episode (Серия 1): the first season's second one is gone.
            assertTrue(app.await(() -> app.textsAtListEnd().containsAll(java.util.List.of("Сезон 2", "Серия 1")) && !app.texts().contains("Серия 2")));
            assertEquals(R.id.obretroDetailsFragment, app.destination());
        }
    }

    @Test
    public void thePlayButtonAsksForTheStreamAndShowsItsRefusal() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            openCatalogue(app);
            app.clickText("Последний рейс");
            app.clickText("Смотреть");
            // The stand-in refuses the stream (no subscription): the player shows its message.
            assertTrue(app.await(() -> "Просмотр доступен по подписке".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        }
    }
}
