package engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.datasource.DefaultDataSource;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The player stand-in that PlayerHolder builds (PlaybackEventConsumer's inlined ExoPlayer setup):
 * a media3 Player over a real ExoPlayer to which the reached-into members hand on.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ExoPlayerStandInTest {

    private static ExoPlayer newPlayer() {
        Context context = RuntimeEnvironment.getApplication();
        ExoPlayerBuilder builder = new ExoPlayerBuilder(context);
        builder.sourceFactory = new SourceFactory(0,
                new source.MediaSourceFactory(new DefaultDataSource.Factory(context), new extractor.ExtractorsFactory()));
        builder.built = true;
        return new ExoPlayer(builder);
    }

    @Test
    public void itemsSpeedAndListenersReachTheRealPlayer() {
        ExoPlayer player = newPlayer();
        try {
            assertTrue(player instanceof Player);
            assertTrue(player.getWrappedPlayer() == player.exoPlayer);

            // PreparedEvent at a position: item 0 from that position, without reset.
            List<MediaItem> items = new ArrayList<>(player.createMediaSourceList(
                    collect.ClickActionListener.toMediaItems(MediaItem.fromUri("https://example.invalid/a.mp4"))));
            player.setMediaSources(items, 0, 5000L, false);
            assertEquals(1, player.exoPlayer.getMediaItemCount());
            assertEquals(5000L, player.exoPlayer.getCurrentPosition());

            // The speed setting's inlined setPlaybackParameters: message 4 is setPlaybackParameters.
            player.W();
            assertEquals(1.0f, player.d0.n.a, 0f);
            k0.O_2 faster = new k0.O_2(1.5f, player.d0.n.b);
            player.k.H.a(4, faster).b();
            assertEquals(1.5f, player.exoPlayer.getPlaybackParameters().speed, 0f);
            player.W();
            assertEquals(faster, player.d0.n);

            // The listener set hands a Player.Listener on to the real player.
            final List<Boolean> changes = new ArrayList<>();
            player.listeners.add(new Player.Listener() {
                @Override
                public void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {
                    changes.add(playWhenReady);
                }
            });
            player.setPlayWhenReady(true);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(Collections.singletonList(true), changes);
        } finally {
            player.release();
        }
        assertTrue(player.released);
    }
}
