package engine;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in: the ExoPlayerImpl whose internals PlaybackEventConsumer and PlayerHolder reach (the
 * shrinker inlined setAudioAttributes, stop and setMediaSources there). It is a media3 Player
 * handing every call on to a real ExoPlayer built from the builder; the reached-into fields hand
 * on to that player's public calls (listeners, analytics listeners, audio attributes), and the
 * bookkeeping the library keeps for itself (verifyThread, notify/update calls, playbackInfo) is
 * left to it.
 */
public final class ExoPlayer extends MediaPlayerImpl {
    public ExoPlayer(ExoPlayerBuilder builder) {
        super(builder.build());
    }

    public void addAnalyticsListener(AnalyticsListener listener) {
        exoPlayer.addAnalyticsListener(listener);
    }

    /** The player's own thread check; the real player checks on every call. */
    public void verifyThread() {
    }

    public void notifyAudioAttributes(int trackType, int messageType, Object payload) {
    }

    public void updatePlayWhenReady(int playerCommand, int reason, boolean playWhenReady) {
    }

    /** The items as given: the real player makes their media sources itself. */
    public ArrayList createMediaSourceList(collect.ImmutableList mediaItems) {
        return new ArrayList(mediaItems.items);
    }

    /** setMediaItems(items, resetPosition) or setMediaItems(items, startIndex, startPositionMs). */
    @SuppressWarnings("unchecked")
    public void setMediaSources(List mediaItems, int startIndex, long startPositionMs, boolean resetPosition) {
        if (resetPosition) {
            exoPlayer.setMediaItems((List<MediaItem>) mediaItems, true);
        } else {
            exoPlayer.setMediaItems((List<MediaItem>) mediaItems, startIndex, startPositionMs);
        }
    }

    @Override
    public void release() {
        released = true;
        super.release();
    }
}
