package tv.evrodor.kartinatv.home.fragment;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.home.db.Block;
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The home dashboard after signing in: the back end's blocks drawn in their order, each by its kind; an empty block is left out; blocks that arrive after leaving home draw nothing. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Test
    public void dashboardBlocksAreShown() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            // The slider's title, then the channels on air with their names.
            assertTrue(app.texts().toString(), app.await(() -> app.texts().containsAll(List.of("Тихая гавань", "Сейчас в эфире", "Первый тестовый", "Кинозал"))));
            RecyclerView list = app.screen().getView().findViewById(R.id.list);
            // Blocks may still come in: the list is scrolled to its end at each look.
            assertTrue(app.await(() -> {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return app.texts().contains("Ренровел");
            }));
            // The account has no favourites: their block is not drawn.
            assertFalse(app.texts().contains("Избранное"));
        }
    }

    @Test
    public void blocksArrivingAfterLeavingHomeDrawNothing() throws Exception {
        // What the app's coroutines throw on the main thread reaches its uncaught exception handler.
        List<Throwable> thrown = new ArrayList<>();
        Thread.UncaughtExceptionHandler kept = Thread.currentThread().getUncaughtExceptionHandler();
        Thread.currentThread().setUncaughtExceptionHandler((thread, e) -> thrown.add(e));
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            HomeViewModel home = new ViewModelProvider(app.screen()).get(HomeViewModel.class);
            app.click(R.id.content_menu_third);
            assertTrue(app.await(() -> ((List<?>) home.state.getValue()).stream().anyMatch(b -> "renrovel".equals(((Block) b).id))));
            app.idle();
            assertEquals(List.of(), thrown);
        } finally {
            Thread.currentThread().setUncaughtExceptionHandler(kept);
        }
    }
}
