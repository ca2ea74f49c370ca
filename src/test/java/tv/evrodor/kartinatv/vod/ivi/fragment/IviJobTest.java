package tv.evrodor.kartinatv.vod.ivi.fragment;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The ivi catalogue from the app's start against the back end's stand-in: a title shown opens its details; a series' details open its season by themselves, and the season picker shows another season's episodes; the play button asks for the stream after the promo, and its refusal is shown. */
@RunWith(RobolectricTestRunner.class)
public class IviJobTest {

    @Test
    public void aTitleOfTheCatalogueOpensItsDetails() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_second);
            app.clickText("ivi");
            // The first category's block: its titles' posters, drawn at their size with the images the back end names.
            RecyclerView list = app.screen().getView().findViewById(R.id.list);
            List<android.view.View> posters = new java.util.ArrayList<>();
            assertTrue(app.await(() -> {
                posters.clear();
                shownPosters(list, posters);
                return posters.size() >= 2 && posters.stream().allMatch(IviJobTest::loaded);
            }));
            // The block's first poster (Горный перевал) opens its details.
            android.view.View card = posters.get(0);
            while (!card.hasOnClickListeners()) {
                card = (android.view.View) card.getParent();
            }
            card.performClick();
            assertTrue(app.await(() -> app.texts().contains("Путешествие через горы")));
            // The title's genre id is named from the genre table.
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(t -> t.matches(".*\\|\\s+Драма")));
            assertEquals(R.id.iviDetailsFragment, app.destination());
        }
    }

    /** The shown posters of the catalogue's blocks (item_ivi_multi's ForegroundImageView), not the slider's. */
    private static void shownPosters(android.view.View view, List<android.view.View> found) {
        if (!view.isShown()) {
            return;
        }
        if (view.getId() == R.id.poster && view instanceof tv.evrodor.kartinatv.base.view.ForegroundImageView) {
            found.add(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                shownPosters(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
    }

    /** Whether the image view is laid out and shows an image of its own (one that the app loaded). */
    private static boolean loaded(android.view.View view) {
        android.widget.ImageView image = (android.widget.ImageView) view;
        return image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() > 0 && image.getWidth() > 1 && image.getHeight() > 1;
    }

    @Test
    public void theCataloguesTitleOpensTheCategoryPickerWhoseCategoryShowsItsCollections() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_second);
            app.clickText("ivi");
            // The catalogue's title (the main page, no category picked yet) shows once the categories are in, and opens the picker.
            assertTrue(app.await(() -> app.screen().getView().findViewById(R.id.headerContainer).findViewById(R.id.title).isShown()));
            app.screen().getView().findViewById(R.id.headerContainer).findViewById(R.id.title).performClick();
            app.idle();
            // It lists the main page (the default category) and the service's collection categories.
            assertTrue(app.await(() -> app.texts(app.dialogOrActivity()).contains("Подборки")));
            assertEquals(R.id.iviCategoryPickerFragment, app.destination());
            // The category picked: its collections' rows take the place of the main page's blocks.
            app.clickText("Подборки");
            assertTrue(app.await(() -> app.texts().containsAll(List.of("Новинки", "Для всей семьи")) && !app.texts().contains("Фильмы")));
            assertEquals(R.id.iviFragment, app.destination());
        }
    }

    @Test
    public void aRelatedTitleOpensItsDetails() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_second);
            app.clickText("ivi");
            app.clickText("Горный перевал");
            assertTrue(app.await(() -> app.texts().contains("Путешествие через горы")));
            // A film's one tab, Related, lists the other titles (the stand-in's recommendation), the last of them the series.
            app.clickLastTile();
            assertTrue(app.await(() -> app.texts().contains("Следователь и старое дело")));
            assertEquals(R.id.iviDetailsFragment, app.destination());
        }
    }

    @Test
    public void aSeriesOpensItsFirstSeasonByItself() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_second);
            app.clickText("ivi");
            assertTrue(app.await(() -> app.texts().contains("Горный перевал")));
            // The series sits in a carousel that Robolectric doesn't lay out: the directions that its click builds (openIviItem).
            app.nav().navigate(new app.navargs.IviDetailsDirections("", false, "compilationinfo/v7?id=9002", null, false));
            // No watch history: the first season's first episode is the one to play.
            assertTrue(app.await(() -> app.texts().contains("Сезон 1, Серия 1")));
            assertTrue(app.texts().contains("Следователь и старое дело"));
        }
    }

    @Test
    public void aSeasonPickedShowsItsEpisodes() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_second);
            app.clickText("ivi");
            assertTrue(app.await(() -> app.texts().contains("Горный перевал")));
            app.nav().navigate(new app.navargs.IviDetailsDirections("", false, "compilationinfo/v7?id=9002", null, false));
            // The season's row (PickerSeasonModel) follows the title's card and the tabs, below the first screen.
            assertTrue(app.await(() -> app.textsAtListEnd().contains("Сезон 1")));
            app.clickText("Сезон 1");
            assertEquals(R.id.iviSeasonPickerFragment, app.destination());
            app.clickText("Сезон 2");
            // The second season has one episode (Серия 1): the first season's second one is gone.
            assertTrue(app.await(() -> app.textsAtListEnd().containsAll(List.of("Сезон 2", "Серия 1")) && !app.texts().contains("Серия 2")));
            assertEquals(R.id.iviDetailsFragment, app.destination());
        }
    }

    @Test
    public void thePlayButtonAsksForTheStreamAfterThePromoAndShowsItsRefusal() throws Exception {
        // The promo (on ivi's own site) goes through a proxy on this machine that doesn't serve it, so it fails as it
        // does offline, on any machine; the stand-in on 127.0.0.1 is reached directly.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_second);
            app.clickText("ivi");
            app.clickText("Горный перевал");
            app.clickText("Смотреть");
            // The promo failed, the stream is asked for; the stand-in refuses it (no subscription).
            assertTrue(app.await(() -> "Просмотр доступен по подписке".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast())));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }
}
