package tv.evrodor.kartinatv.menu.fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.details.IviDetailsPresenter;
import app.ui.base.BaseEpoxyFragment;
import start.RunningApp;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem;
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel;
import tv.evrodor.kartinatv.R;

import static org.junit.Assert.assertTrue;

/** Favourites from the app's start against the back end's stand-in: a title added to the favourites from its ivi details is kept by the service (its details opened again load it). */
@RunWith(RobolectricTestRunner.class)
public class FavouritesJobTest {

    @Test
    public void aTitleAddedFromItsDetailsIsKeptAsAFavourite() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.click(R.id.content_menu_second);
            app.clickText("ivi");
            app.clickText("Горный перевал");
            assertTrue(app.await(() -> app.texts().contains("Путешествие через горы")));
            app.click(R.id.video_favorite);
            // The details opened again load the favourites that the service now keeps.
            assertTrue(app.await(() -> reopenedFavourites(app).stream().anyMatch(t -> "9001".equals(((IviVodItem) t).itemId))));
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
