package tv.evrodor.kartinatv.menu.fragment;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.epoxy.EpoxyViewHolder;

import app.details.IviDetailsPresenter;
import app.ui.base.BaseEpoxyFragment;
import search.epoxy.SearchPosterModel;
import start.RunningApp;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertTrue;

/** Favourites from the app's start against the back end's stand-in: ivi's details add and take off a favourite, which the service keeps and My list shows; My list shows those added on obretro's and start's details, as each service keeps them. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {

    @Test
    public void aTitleAddedFromItsDetailsIsKeptAsAFavourite() throws Exception {
        try (RunningApp app = openDetails()) {
            app.click(R.id.video_favorite);
            // The details opened again load the favourites that the service now keeps.
            assertTrue(app.await(() -> reopenedFavourites(app).stream().anyMatch(t -> "9001".equals(((IviVodItem) t).itemId))));
        }
    }

    @Test
    public void aFavouriteTakenOffOnTheDetailsIsShownOffAndNoLongerKept() throws Exception {
        try (RunningApp app = openDetails()) {
            app.click(R.id.video_favorite);
            assertTrue("the button shows the added favourite", app.await(() -> app.view(R.id.video_favorite).isSelected()));
            app.click(R.id.video_favorite);
            assertTrue("the service no longer keeps it", app.await(() -> !kept(app).contains("\"9001\"")));
            assertTrue("the button shows it off", app.await(() -> !app.view(R.id.video_favorite).isSelected()));
        }
    }

    @Test
    public void myListShowsAFavouriteAddedOnTheDetails() throws Exception {
        try (RunningApp app = openDetails()) {
            app.click(R.id.video_favorite);
            assertTrue(app.await(() -> kept(app).contains("\"9001\"")));
            // No menu of the project leads to My list: its destination.
            app.navigate(R.id.myListFragment, null);
            ((TabLayout) app.view(R.id.tabs)).getTabAt(1).view.performClick();
            // The title's poster is listed under the video tab, and opens the title.
            app.click(R.id.poster);
            assertTrue(app.await(() -> app.texts().contains("Путешествие через горы")));
        }
    }

    @Test
    public void myListShowsFavouritesAddedOnObretroAndStartDetails() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            addFavourite(app, "Obretro", "Последний рейс", "Боевик в небе");
            app.nav().popBackStack(R.id.vodBoardFragment, false);
            addFavourite(app, "Start", "Северный ветер", "Драма о полярниках");
            app.navigate(R.id.myListFragment, null);
            ((TabLayout) app.view(R.id.tabs)).getTabAt(1).view.performClick();
            // Each title's poster (obretro's m1, start's s100) is drawn under the video tab.
            assertTrue(app.await(() -> posters(app.activity.getWindow().getDecorView()).containsAll(List.of("/posters/m1.jpg", "/posters/s100.jpg"))));
        }
    }

    /** Opens the service's catalogue and the title's details there, and adds it to the favourites. */
    private static void addFavourite(RunningApp app, String service, String title, String description) {
        app.click(R.id.content_menu_second);
        app.clickText(service);
        assertTrue(app.await(() -> app.texts().contains(title)));
        app.clickText(title);
        assertTrue(app.await(() -> app.texts().contains(description)));
        app.click(R.id.video_favorite);
        assertTrue(app.await(() -> app.view(R.id.video_favorite).isSelected()));
    }

    /** The images of the posters drawn under root (their bound models). */
    private static List<String> posters(android.view.View root) {
        List<String> out = new java.util.ArrayList<>();
        if (root.getParent() instanceof RecyclerView) {
            Object holder = ((RecyclerView) root.getParent()).getChildViewHolder(root);
            if (holder instanceof EpoxyViewHolder && ((EpoxyViewHolder) holder).getModel() instanceof SearchPosterModel) {
                String poster = ((SearchPosterModel) ((EpoxyViewHolder) holder).getModel()).poster;
                out.add(poster.substring(poster.indexOf("/posters/")));
            }
        }
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) out.addAll(posters(((android.view.ViewGroup) root).getChildAt(i)));
        return out;
    }

    private static RunningApp openDetails() throws Exception {
        RunningApp app = RunningApp.signedIn("100001", "1111");
        app.click(R.id.content_menu_second);
        app.clickText("ivi");
        // The catalogue signs in to ivi; what the details then change belongs to that session.
        assertTrue(app.await(() -> !iviSession(app).isEmpty()));
        app.clickText("Горный перевал");
        assertTrue(app.await(() -> app.texts().contains("Путешествие через горы")));
        return app;
    }

    /** What ivi keeps as the favourites of the app's ivi session. */
    /** The ivi session in the app's preferences, which its ivi requests carry. */
    private static String iviSession(RunningApp app) {
        return app.activity.getSharedPreferences("TorrovoTV", 0).getString("session", "");
    }

    private static String kept(RunningApp running) {
        try (InputStream in = new URL(running.server.url() + "/mobileapi/user/favourites/v7?session=" + iviSession(running)).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    private static List<?> reopenedFavourites(RunningApp app) {
        app.nav().popBackStack();
        app.clickText("Горный перевал");
        app.await(() -> app.texts().contains("Путешествие через горы"));
        IviDetailsViewModel model = ((IviDetailsPresenter) ((BaseEpoxyFragment) app.screen()).presenter).viewModel;
        app.await(() -> !((List<?>) model.items.getValue()).isEmpty());
        return (List<?>) model.items.getValue();
    }
}
