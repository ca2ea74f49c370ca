/*
 * Builds ExternalPlayerActivity with url and title extras and sets it up with frames paused and
 * the main looper idled. It then reads the current media item from the player of its
 * DoubleTapPlayerView. The item's uri and its metadata title must match the extras.
 */
package tv.evrodor.kartinatv.main.activity;

import android.content.Intent;
import android.os.Looper;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import tv.evrodor.kartinatv.R;
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** ExternalPlayerActivity plays the url under the title that its intent carries, through the injected player. */
@RunWith(RobolectricTestRunner.class)
public class ExternalPlayerActivityTest {

    @Test
    public void playsTheIntentsUrlUnderItsTitle() {
        ShadowChoreographer.setPaused(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExternalPlayerActivity.class)
                .putExtra("url", "http://127.0.0.1/stream.mp4").putExtra("title", "Evening news");
        ExternalPlayerActivity activity = Robolectric.buildActivity(ExternalPlayerActivity.class, intent).setup().get();
        // Idling runs whatever setup posted to the main thread, so the media item is in place
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();

        // The player is read from the view's player field, so setup must have given the view its
        // player, or the next line throws.
        Player player = ((DoubleTapPlayerView) activity.findViewById(R.id.player_view)).player;
        MediaItem item = player.getCurrentMediaItem();
        assertEquals("http://127.0.0.1/stream.mp4", item.localConfiguration.uri.toString());
        assertEquals("Evening news", item.mediaMetadata.title.toString());
    }
}
