package tv.evrodor.kartinatv.home.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.model.epg.ChannelWithEpg;
import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.base.view.ForegroundImageView;
import tv.evrodor.kartinatv.home.db.Block;
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel;
import tv.evrodor.kartinatv.tv.fragment.PlayChannelJobTest;
import tv.torrovo.player.PlaybackViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * The home dashboard after signing in: the back end's blocks drawn in their order, each by its kind, their cards
 * showing the images that the stand-in serves, each title's card opening its details and each channel's card (on air,
 * or a favourite) playing its channel; an empty block is left out; blocks that arrive after leaving home draw nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    @Test
    public void dashboardBlocksAreShown() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            // The slider's title, then the channels on air with their names.
            assertTrue(app.texts().toString(), app.await(() -> app.texts().containsAll(List.of("Тихая гавань", "Сейчас в эфире", "Первый тестовый", "Кинозал"))));
            RecyclerView list = app.screen().getView().findViewById(R.id.list);
            // The slider's banner and the channels' logos show their images.
            assertTrue(app.await(() -> !shown(list, R.id.logo).isEmpty() && shown(list, R.id.logo).stream().allMatch(HomeJobTest::loaded)
                    && loaded(shown(list.getChildAt(0), R.id.poster).get(0))));
            // Blocks may still come in: the list is scrolled to its end at each look.
            assertTrue(app.await(() -> {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
                return app.texts().contains("Ренровел");
            }));
            // The account has no favourites: their block is not drawn.
            assertFalse(app.texts().contains("Избранное"));
            // The renrovel block's cards show their posters and open their details.
            for (String title : List.of("Тихая гавань", "Соседи по парте")) {
                List<View> cards = new ArrayList<>();
                assertTrue(app.await(() -> {
                    RecyclerView home = app.screen().getView().findViewById(R.id.list);
                    home.scrollToPosition(home.getAdapter().getItemCount() - 1);
                    cards.clear();
                    shown(home, R.id.poster).stream().filter(v -> v instanceof ForegroundImageView).forEach(cards::add);
                    return cards.size() == 2 && cards.stream().allMatch(HomeJobTest::loaded);
                }));
                cards.get(title.equals("Тихая гавань") ? 0 : 1).performClick();
                assertTrue(app.await(() -> app.destination() == R.id.renrovelDetailsFragment && app.texts().contains(title)));
                app.nav().popBackStack();
            }
        }
    }

    @Test
    public void onAirCardPlaysItsChannel() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            app.clickText("Первый тестовый");
            assertPlaysLive(app, 101);
        }
    }

    @Test
    public void favouriteChannelsCardPlaysItsChannel() throws Exception {
        try (RunningApp app = RunningApp.start()) {
            // Кинозал is a favourite of the account as the back end keeps it when the account signs in.
            HttpURLConnection login = (HttpURLConnection) new URL(app.server.url() + "/api/json/v3/login?login=100001&pass=1111").openConnection();
            login.setRequestMethod("POST");
            HttpURLConnection add = (HttpURLConnection) new URL(app.server.url() + "/api/json/v3/favorites/channels/201").openConnection();
            add.setRequestMethod("PUT");
            add.setRequestProperty("Cookie", login.getHeaderField("Set-Cookie").split(";")[0]);
            assertEquals(204, add.getResponseCode());
            app.click(R.id.boarding_continue);
            app.signIn("100001", "1111");
            assertTrue(app.await(() -> app.destination() == R.id.mainFragment && app.texts().contains("Сейчас в эфире")));
            // The favourites' block, below the channels on air, shows the channel's card (a poster card, as the block's cards are):
            // each row of the list is scrolled to the top in turn until the block's title and cards are shown.
            View[] card = new View[1];
            assertTrue(app.await(() -> {
                RecyclerView home = app.screen().getView().findViewById(R.id.list);
                for (int row = 0; row < home.getAdapter().getItemCount() && card[0] == null; row++) {
                    ((LinearLayoutManager) home.getLayoutManager()).scrollToPositionWithOffset(row, 0);
                    app.idle();
                    card[0] = favouriteCard(app, home);
                }
                return card[0] != null;
            }));
            card[0].performClick();
            assertPlaysLive(app, 201);
        }
    }

    /** The first card of the favourites' block (the row after its title's), or null. */
    private static View favouriteCard(RunningApp app, RecyclerView home) {
        for (int i = 0; i + 1 < home.getChildCount(); i++) {
            if (app.texts(home.getChildAt(i)).contains("Избранное")) {
                List<View> posters = shown(home.getChildAt(i + 1), R.id.poster);
                return posters.isEmpty() || !posters.get(0).hasOnClickListeners() ? null : posters.get(0);
            }
        }
        return null;
    }

    /** The player plays the channel live: the playback model's channel, its stream playing. */
    private static void assertPlaysLive(RunningApp app, int id) {
        PlaybackViewModel player = new ViewModelProvider(app.activity).get(PlaybackViewModel.class);
        assertTrue(app.await(() -> player.channelState.getValue() instanceof ChannelWithEpg && ((ChannelWithEpg) player.channelState.getValue()).channel.id == id));
        assertTrue(((ChannelWithEpg) player.channelState.getValue()).live);
        PlayChannelJobTest.playing(app, app.server.url() + "/stream/" + id + ".wav");
    }

    /** The shown views with the id under the view. */
    private static List<View> shown(View view, int id) {
        List<View> found = new ArrayList<>();
        if (view.isShown() && view.getId() == id) {
            found.add(view);
        }
        if (view.isShown() && view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                found.addAll(shown(((ViewGroup) view).getChildAt(i), id));
            }
        }
        return found;
    }

    /** Whether the image view shows an image of its own (one that the app loaded), not an empty one. */
    private static boolean loaded(View view) {
        ImageView image = (ImageView) view;
        return image.getDrawable() != null && image.getDrawable().getIntrinsicWidth() > 0 && image.getWidth() > 0 && image.getHeight() > 0;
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
