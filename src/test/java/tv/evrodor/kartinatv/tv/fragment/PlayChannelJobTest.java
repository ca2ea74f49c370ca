package tv.evrodor.kartinatv.tv.fragment;

import android.content.pm.PackageManager;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import androidx.recyclerview.widget.RecyclerView;

import app.model.epg.ChannelWithEpg;

import com.google.android.material.tabs.TabLayout;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import start.RunningApp;
import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;
import tv.torrovo.player.PlaybackViewModel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Playing a channel: the channel picked in the channel list is handed to the player (the playback model's item), live,
 * with the programme on air and its play link; the player of the player screen plays its stream, again once the app is
 * brought back, at the speed picked, and in picture-in-picture when the app is left; a stream that fails ends in the
 * retry dialog; a refused link; the channel made a favourite with the star of the player's info row, listed on My list,
 * and taken off with the star again.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayChannelJobTest {

    /** From the home screen, the TV tab's channel Кинозал of the category Кино, as a user picks it. */
    static void pickKinozal(RunningApp app) {
        assertTrue(app.await(() -> app.texts().contains("Сейчас в эфире")));
        app.click(R.id.content_menu_tv);
        app.clickText("Кино");
        app.clickText("Кинозал");
    }

    /** The player that the player screen shows, once it plays the stream: ready, playing, its position going on. */
    public static Player playing(RunningApp app, String uri) {
        DoubleTapPlayerView view = app.activity.findViewById(R.id.player_view);
        assertTrue(app.await(() -> {
            Player player = view.player;
            MediaItem item = player == null ? null : player.getCurrentMediaItem();
            return item != null && uri.equals(String.valueOf(item.localConfiguration.uri))
                    && player.getPlaybackState() == Player.STATE_READY && player.isPlaying();
        }));
        Player player = view.player;
        long position = player.getCurrentPosition();
        assertTrue(app.await(() -> player.getCurrentPosition() > position));
        return player;
    }

    @Test
    public void pickedChannelPlaysItsStream() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            assertTrue(app.await(() -> app.texts().contains("Сейчас в эфире")));
            app.click(R.id.content_menu_tv);
            // Three seconds on the group list after home: its group opens with home's cards let go (the views of Epoxy's
            // lists share one pool).
            assertTrue(app.await(() -> app.texts().contains("Кино")));
            start.LoopingKt.awaitWithClock(3000, () -> false);
            app.clickText("Кино");
            app.clickText("Кинозал");
            PlaybackViewModel player = new ViewModelProvider(app.activity).get(PlaybackViewModel.class);
            assertTrue(app.await(() -> player.channelState.getValue() instanceof ChannelWithEpg));

            ChannelWithEpg item = (ChannelWithEpg) player.channelState.getValue();
            assertEquals(201, item.channel.id);
            assertTrue(item.live);
            assertEquals("/v3/channel/201/play", item.channel.links.play.path);
            // The programme on air, as the list's row shows it.
            assertTrue(app.texts().toString(), app.texts().stream().anyMatch(text -> text.startsWith(item.epg.title)));
            assertEquals("/v3/channel/201/play?ts=" + item.epg.start, item.epg.links.play.path);
            // The player plays the stream of channel/201/play's answer.
            playing(app, app.server.url() + "/stream/201.wav");
        }
    }

    @Test
    public void expandedPlayerShowsTheProgrammesInfoAndTheDaysListBelowItAndBackStepsOutOfFullScreen() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            pickKinozal(app);
            playing(app, app.server.url() + "/stream/201.wav");
            // Collapsed: the player is a bar just above the bottom navigation, over the tabs' bottom.
            app.drawFrames(600);
            android.graphics.Rect bar = bounds(app.view(R.id.player_view));
            assertEquals(bar.toString(), bounds(app.view(R.id.bottom_navigation)).top, bar.bottom);

            app.click(R.id.player_text);
            app.drawFrames(600);
            android.graphics.Rect playerView = bounds(app.view(R.id.player_view));
            android.graphics.Rect info = bounds(app.view(R.id.info));
            android.graphics.Rect list = bounds(app.view(R.id.list));
            assertEquals(0, playerView.top);
            assertTrue(playerView + " " + info, playerView.bottom <= info.top && playerView.width() == info.width());
            assertTrue(info + " " + list, info.bottom <= list.top && list.height() > 0);

            // Full screen from the controls; back (as the back key calls it) steps out to the expanded player, then collapses it.
            ((DoubleTapPlayerView) app.view(R.id.player_view)).toggleControllerVisibility();
            app.click(R.id.exo_fullscreen);
            app.drawFrames(600);
            android.view.View layout = (android.view.View) app.view(R.id.player_view).getParent();
            assertEquals(bounds(layout), bounds(app.view(R.id.player_view)));
            app.activity.onBackPressed();
            app.drawFrames(600);
            assertEquals(playerView, bounds(app.view(R.id.player_view)));
            app.activity.onBackPressed();
            app.drawFrames(600);
            assertEquals(bar, bounds(app.view(R.id.player_view)));
        }
    }

    static android.graphics.Rect bounds(android.view.View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return new android.graphics.Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void channelPlaysAgainWhenTheAppIsBroughtBack() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            pickKinozal(app);
            Player before = playing(app, app.server.url() + "/stream/201.wav");

            app.controller.pause().stop();
            app.idle();
            app.controller.start().resume();
            app.idle();
            // The player is let go on stop and built again on start.
            assertNotSame(before, playing(app, app.server.url() + "/stream/201.wav"));
        }
    }

    @Test
    public void speedPickedInTheSpeedDialogIsThePlayersSpeed() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            pickKinozal(app);
            Player player = playing(app, app.server.url() + "/stream/201.wav");

            // A tap on the player shows its controls.
            ((DoubleTapPlayerView) app.activity.findViewById(R.id.player_view)).toggleControllerVisibility();
            app.click(R.id.exo_playback_speed);
            app.clickText("1.5x");
            assertTrue(app.await(() -> player.getPlaybackParameters().speed == 1.5f));
        }
    }

    @Test
    public void leavingTheAppWhileAChannelPlaysEntersPictureInPicture() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            // A device that has picture-in-picture.
            shadowOf(app.activity.getPackageManager()).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true);
            pickKinozal(app);
            Player player = playing(app, app.server.url() + "/stream/201.wav");
            // The screen shown, its player layout settled in the standard mode (the sign-in's transition).
            app.drawFrames(600);
            assertTrue(app.await(player::isPlaying));

            app.controller.userLeaving();
            app.idle();
            assertTrue(app.activity.isInPictureInPictureMode());
        }
    }

    @Test
    public void streamThatFailsToLoadEndsInTheRetryDialog() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            // The streams answer what no player reads.
            app.server.server.createContext("/stream/", exchange -> {
                byte[] body = "no stream".getBytes(StandardCharsets.UTF_8);
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
                exchange.close();
            });
            pickKinozal(app);
            assertTrue(app.await(() -> {
                DialogFragment retry = (DialogFragment) app.activity.getSupportFragmentManager().findFragmentByTag("retryDialog");
                return retry != null && retry.getDialog() != null && retry.getDialog().isShowing();
            }));
        }
    }

    @Test
    public void protectedChannelsRefusedLinkShowsTheBackEndsMessageAndAsksForTheCode() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            assertTrue(app.await(() -> app.texts().contains("Сейчас в эфире")));
            app.click(R.id.content_menu_tv);
            app.clickText("Взрослые");
            app.clickText("Ночной канал");

            assertTrue(app.await(() -> "Канал защищён кодом".equals(ShadowToast.getTextOfLatestToast())));
            assertTrue(app.await(() -> app.activity.getSupportFragmentManager().findFragmentByTag("parentDialog") != null));
            assertEquals("", GuideJobTest.preparedUri(new ViewModelProvider(app.activity).get(PlaybackViewModel.class)));
        }
    }
    @Test
    public void channelMadeAFavouriteWithThePlayersStarIsListedOnMyListUntilTheStarTakesItOff() throws Exception {
        try (RunningApp app = RunningApp.signedIn("100001", "1111")) {
            pickKinozal(app);
            // The player expanded from its bar shows the info row; its close view collapses it again.
            app.click(R.id.player_text);
            app.drawFrames(600);
            // The info row is built again once the channel's guide is in: the day's programmes follow it.
            RecyclerView list = app.activity.findViewById(R.id.list);
            assertTrue(app.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 2));
            app.click(R.id.favorite);
            assertTrue(app.await(() -> favourites(app).contains("\"201\"")));
            app.click(R.id.player_image);
            app.drawFrames(600);
            // No menu of the project leads to My list: its destination. Its TV tab lists the channel.
            app.navigate(R.id.myListFragment, null);
            ((TabLayout) app.view(R.id.tabs)).getTabAt(0).view.performClick();
            assertTrue(app.await(() -> app.texts(app.screen().requireView()).contains("Кинозал")));
            app.nav().popBackStack();
            app.idle();
            app.click(R.id.player_text);
            app.drawFrames(600);
            app.click(R.id.favorite);
            assertTrue(app.await(() -> !favourites(app).contains("\"201\"")));
        }
    }

    /** The account's favourite channels as the back end keeps them. */
    private static String favourites(RunningApp app) {
        try {
            java.net.HttpURLConnection login = (java.net.HttpURLConnection) new java.net.URL(app.server.url() + "/api/json/v3/login?login=100001&pass=1111").openConnection();
            login.setRequestMethod("POST");
            String session = login.getHeaderField("Set-Cookie").split(";")[0];
            java.net.URLConnection kept = new java.net.URL(app.server.url() + "/api/json/v3/favorites/channels").openConnection();
            kept.setRequestProperty("Cookie", session);
            try (java.io.InputStream in = kept.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (java.io.IOException e) {
            return "";
        }
    }
}
