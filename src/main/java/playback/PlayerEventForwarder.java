/*
 * Turns media3 player callbacks into PlayerEvents. Each handler logs, then reads or updates the
 * owning PlayerHolder, and, when the holder has a view model, posts an ErrorEvent,
 * SizeChangedEvent or StateChangedEvent to it. Nothing is posted while holder.viewModel is null,
 * so events raised before it is set are dropped.
 */
package playback;

import kotlin.jvm.internal.Intrinsics;

import app.log.Logger2;

import androidx.media3.common.Player.Listener;
import androidx.media3.common.VideoSize;

import engine.MediaPlayer;
import engine.MediaPlayerImpl;
import androidx.media3.common.PlaybackException;

import tv.torrovo.player.PlaybackViewModel;

public final class PlayerEventForwarder implements Listener {
    public final PlayerHolder owner;

    public PlayerEventForwarder(PlayerHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onPlayerError(PlaybackException error) {
        Intrinsics.checkNotNullParameter(error, "error");
        PlayerHolder holder = this.owner;
        Logger2.log("MediaPlayer. MediaPlayerState.Error", new Object[0]);
        MediaPlayer exoPlayer = holder.exoPlayer;
        // The duration is read from the holder's player at the moment of the error; a null player
        // gives null.
        Long duration = exoPlayer != null ? ((MediaPlayerImpl) exoPlayer).getDuration() : null;
        // Zero or negative durations become null, so ErrorEvent.position is either positive or
        // null; for example, -1 becomes null.
        Long duration2 = (duration == null || duration.longValue() <= 0) ? null : duration;
        PlaybackHost viewModel = holder.viewModel;
        if (viewModel != null) {
            ((PlaybackViewModel) viewModel).postEvent(new ErrorEvent(error, duration2));
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        Intrinsics.checkNotNullParameter(videoSize, "videoSize");
        PlayerHolder holder = this.owner;
        // The size is stored on the holder before anything is posted, so the holder keeps the
        // latest dimensions even when no view model is attached.
        holder.videoWidth = videoSize.width;
        holder.videoHeight = videoSize.height;
        float f = 1.0f;
        if (holder.videoHeight != 0 && holder.videoWidth != 0) {
            // Display aspect ratio is width times pixel aspect over height. For example, 1440x1080
            // with a pixel ratio of 4/3 gives 1920/1080 = 1.7778. If either dimension is 0, the
            // default 1.0 is kept and no division by zero occurs.
            f = (holder.videoWidth * videoSize.pixelWidthHeightRatio) / holder.videoHeight;
        }
        holder.videoAspectRatio = f;
        Logger2.log("MediaPlayer. MediaPlayerState.SizeChanged", new Object[0]);
        PlaybackHost viewModel = holder.viewModel;
        if (viewModel != null) {
            ((PlaybackViewModel) viewModel).postEvent(new SizeChangedEvent(holder.videoAspectRatio, holder.videoWidth, holder.videoHeight));
        }
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        PlayerHolder holder = this.owner;
        Logger2.log("MediaPlayer. MediaPlayerState.StateChanged", new Object[0]);
        PlaybackHost viewModel = holder.viewModel;
        if (viewModel != null) {
            ((PlaybackViewModel) viewModel).postEvent(new StateChangedEvent(playbackState, playWhenReady));
        }
    }
}
