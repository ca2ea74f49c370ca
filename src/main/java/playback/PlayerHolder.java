package playback;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import app.log.Logger2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;


import player.state.PlaybackEventConsumer;

import androidx.media3.datasource.DataSource;
import engine.ExoPlayer;

import tv.torrovo.player.PlaybackViewModel;

/**
 * Holds the player and the last video size. It subscribes eventListener to the view model's events
 * on start and releases the player on stop.
 */
public final class PlayerHolder implements PlayerLifecycleObserver {
    public final Context context;
    public final DataSource.Factory dataSource;
    public final PlaybackEventConsumer eventListener;
    public ExoPlayer exoPlayer;
    public final Logger2 logger;
    public PlaybackHost viewModel;
    public ExoPlayer player;
    public float videoAspectRatio;
    public int videoHeight;
    public int videoWidth;

    public PlayerHolder(Context context, DataSource.Factory dataSource, Logger2 logger) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.dataSource = dataSource;
        this.logger = logger;
        // Built once, so every onStart registers the same listener instance.
        this.eventListener = new PlaybackEventConsumer(5, this);
    }

    /**
     * Always posts ReleasedEvent, clears the view model state and exoPlayer, and stops and
     * releases any player. With clearLastTrack false it returns there and keeps player set. With
     * true it also tears down the engine and clears player.
     */
    public final void release(boolean clearLastTrack) {
        Object[] objArr = new Object[0];
        Logger2.log("MediaPlayer. MediaPlayerState.Released", objArr);
        PlaybackHost playbackHost = this.viewModel;
        if (playbackHost != null) {
            ((PlaybackViewModel) playbackHost).postEvent(new ReleasedEvent());
        }
        // Cleared right after ReleasedEvent is posted, whether or not a player is held.
        PlaybackHost playbackHost2 = this.viewModel;
        if (playbackHost2 != null) {
            ((PlaybackViewModel) playbackHost2).state.setValue(null);
        }
        ExoPlayer mediaPlayerImpl = this.player;
        if (mediaPlayerImpl != null) {
            // Stop playback and reset the current captions.
            mediaPlayerImpl.stop();
        }
        // Runs in both modes, so the player is released even when clearLastTrack is false.
        ExoPlayer releasable = this.player;
        if (releasable != null) {
            releasable.release();
        }
        this.exoPlayer = null;
        if (!clearLastTrack) {
            return;
        }
        ExoPlayer impl = this.player;
        // Reached only when clearLastTrack is true and a player is still held.
        if (impl != null) {
            impl.release();
        }
        // Cleared even when no player was held, so a later release(true) finds nothing to tear
        // down.
        this.player = null;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        LiveData liveEventSource;
        PlaybackHost playbackHost = this.viewModel;
        // Subscribes only when a view model with an event source is attached; otherwise it does
        // nothing.
        if (playbackHost == null || (liveEventSource = ((PlaybackViewModel) playbackHost).playerEvents) == null) {
            return;
        }
        liveEventSource.observe(owner, this.eventListener);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Stopping always does the full release, so no player is kept across a stop.
        release(true);
    }
}
