/*
 * Holds one player and ties its teardown to a lifecycle owner. onStart subscribes eventListener to
 * the view model's playerEvents LiveData, and onStop calls release(true). release tells the view
 * model that the player was released, clears its state, and stops and frees the player. With
 * clearLastTrack set, it also shuts down the player's internals in order: audio, locks, the
 * playback thread, listeners, handlers, playback info, analytics, track selector and surface.
 * PlayerEventForwarder writes the video size fields.
 */
package playback;

import logging.Logger;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.media.AudioTrack;
import android.view.Surface;

import backpress.BackpressTask;
import callbacks.ListenerEvent;
import checks.Checks;
import app.log.Logger2;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import common.LibraryInfo;
import common.Releasable;

import text.CaptionGroup;

import util.BuildInfo;
import util.HandlerWrapper;
import util.PlayerLog;

import player.state.PlaybackEventConsumer;

import androidx.media3.datasource.DataSource;

import engine.AudioFocusManager;
import engine.ExoPlayer;
import engine.MediaPlayer;
import engine.MediaPlayerImpl;
import engine.PlaybackInfo;
import engine.PlayerLooper;
import engine.ReleaseTask;

import tv.torrovo.player.PlaybackViewModel;

import analytics.AnalyticsSink;

import java.util.HashSet;

public final class PlayerHolder implements PlayerLifecycleObserver {
    public final Context context;
    public final DataSource.Factory dataSource;
    public final PlaybackEventConsumer eventListener;
    /**
     * Cleared by release. PlayerEventForwarder reads it to get the duration it puts in an
     * ErrorEvent.
     */
    public ExoPlayer exoPlayer;
    public final Logger2 logger;
    /**
     * Optional. Each post and subscription checks it for null, and the code casts it to
     * PlaybackViewModel.
     */
    public PlaybackHost viewModel;
    /**
     * Stopped and released by release, and set to null only at the end of the clearLastTrack path.
     */
    public MediaPlayerImpl player;
    /**
     * Width times pixel aspect over height, set by PlayerEventForwarder.onVideoSizeChanged; it
     * stays 0 until a size arrives.
     */
    public float videoAspectRatio;
    public int videoHeight;
    public int videoWidth;

    public PlayerHolder(Context context, DataSource.Factory dataSource, Logger2 logger) {
        Intrinsics.checkNotNullParameter(dataSource, "dataSource");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.context = context;
        this.dataSource = dataSource;
        this.logger = logger;
        // Created once per holder, so each onStart subscribes the same observer.
        this.eventListener = new PlaybackEventConsumer(5, this);
    }

    /**
     * When clearLastTrack is false, this stops after releasing the player and dropping exoPlayer,
     * and player stays set. Only when it is true does the full internal shutdown run and player
     * become null.
     */
    public final void release(boolean clearLastTrack) {
        Object[] objArr = new Object[0];
        Logger2.log("MediaPlayer. MediaPlayerState.Released", objArr);
        PlaybackHost playbackHost = this.viewModel;
        // ReleasedEvent is posted before state is set to null, so observers receive the event
        // first.
        if (playbackHost != null) {
            ((PlaybackViewModel) playbackHost).postEvent(new ReleasedEvent());
        }
        PlaybackHost playbackHost2 = this.viewModel;
        if (playbackHost2 != null) {
            ((PlaybackViewModel) playbackHost2).state.setValue(null);
        }
        MediaPlayerImpl mediaPlayerImpl = this.player;
        if (mediaPlayerImpl != null) {
            // Stop playback and reset the current captions.
            mediaPlayerImpl.verifyApplicationThread();
            mediaPlayerImpl.audioFocusManager.updateAudioFocus(1, mediaPlayerImpl.getPlayWhenReady());
            mediaPlayerImpl.stopInternal(null);
            Logger emptyCues = Logger.EMPTY;
            long positionUs = mediaPlayerImpl.playbackInfo.positionUs;
            new CaptionGroup(emptyCues);
        }
        // The player is released through its Releasable interface on both paths, before the
        // clearLastTrack check.
        Releasable releasable = this.player;
        if (releasable != null) {
            releasable.release();
        }
        // Dropped on both paths, so an error reported after this carries a null position.
        this.exoPlayer = null;
        if (!clearLastTrack) {
            return;
        }
        MediaPlayerImpl impl = this.player;
        if (impl != null) {
            // Logs the player's identity hash, a library tag, device info and the registered
            // module names under the ExoPlayerImpl tag.
            StringBuilder builder = new StringBuilder("Release ")
                    .append(Integer.toHexString(System.identityHashCode(impl)))
                    .append(" [AndroidXMedia3/1.3.0-beta01] [").append(BuildInfo.DEVICE_INFO).append("] [");
            HashSet modules = LibraryInfo.MODULES;
            String registeredModules;
            // registeredModules is read while holding the LibraryInfo class lock, which the code
            // uses to guard that static field.
            synchronized (LibraryInfo.class) {
                registeredModules = LibraryInfo.registeredModules;
            }
            PlayerLog.info("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
            impl.verifyApplicationThread();
            // Below SDK 21 the player holds its own AudioTrack; it is released here and nulled so
            // later code sees it as gone.
            if (BuildInfo.SDK_INT < 21) {
                AudioTrack track = impl.audioTrack;
                if (track != null) {
                    track.release();
                    impl.audioTrack = null;
                }
            }
            impl.noisyReceiver.setEnabled(false);
            impl.wakeLock.setStayAwake(false);
            impl.wifiLock.setStayAwake(false);
            AudioFocusManager audioFocusManager = impl.audioFocusManager;
            // playerControl is cleared before release so the audio focus manager keeps no link
            // back to the player.
            audioFocusManager.playerControl = null;
            audioFocusManager.release();
            PlayerLooper internalPlayer = impl.internalPlayer;
            // Ask the playback thread to release and wait for it up to the release timeout.
            stopInternalPlayer: {
                boolean releasedInTime;
                synchronized (internalPlayer) {
                    // No message is sent if the thread is already released or its looper thread is
                    // dead, because nothing would answer it.
                    if (internalPlayer.released || !internalPlayer.playbackLooper.getThread().isAlive()) {
                        break stopInternalPlayer;
                    }
                    internalPlayer.handler.sendEmptyMessage(7);
                    // Waits up to releaseTimeoutMs without reacting to interrupts. released is
                    // then read under the same lock.
                    internalPlayer.waitUninterruptibly(new ReleaseTask(1, internalPlayer), internalPlayer.releaseTimeoutMs);
                    releasedInTime = internalPlayer.released;
                }
                // If the thread did not finish in time, listeners are told so before they are
                // released on the next step.
                if (!releasedInTime) {
                    impl.listeners.sendEvent(10, new ListenerEvent(2));
                }
            }
            impl.listeners.release();
            impl.playbackUpdateHandler.handler.removeCallbacksAndMessages(null);
            impl.bandwidthMeter.removeEventListener(impl.analyticsCollector);
            PlaybackInfo playbackInfo = impl.playbackInfo;
            // A playback info that is sleeping for offload is woken first, so the idle copy below
            // is built from an awake state.
            if (playbackInfo.sleepingForOffload) {
                impl.playbackInfo = playbackInfo.copyAwake();
            }
            PlaybackInfo idleInfo = impl.playbackInfo.copyWithPlaybackState(1);
            impl.playbackInfo = idleInfo;
            // The loading period is reset to the playing period and buffering collapses to the
            // current position. For example, a position of 5,000,000 us gives a buffered position
            // of 5,000,000 and a total buffered duration of 0.
            PlaybackInfo resetInfo = idleInfo.copyWithLoadingPeriodId(idleInfo.periodId);
            impl.playbackInfo = resetInfo;
            resetInfo.bufferedPositionUs = resetInfo.positionUs;
            impl.playbackInfo.totalBufferedDurationUs = 0L;
            AnalyticsSink analyticsSink = (AnalyticsSink) impl.analyticsCollector;
            HandlerWrapper handler = analyticsSink.handler;
            // The analytics handler must exist here; it is checked before the task is posted to
            // it.
            Checks.checkNotNull(handler);
            handler.post(new BackpressTask(10, analyticsSink));
            impl.trackSelector.release();
            impl.removeSurfaceCallbacks();
            // Only a surface the player owns is released here, after removeSurfaceCallbacks has
            // detached it.
            Surface surface = impl.ownedSurface;
            if (surface != null) {
                surface.release();
                impl.ownedSurface = null;
            }
            int captionType = CaptionGroup.DEFAULT_TYPE;
            // Set last, after the resources above have been handled.
            impl.playerReleased = true;
        }
        this.player = null;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        LiveData liveEventSource;
        PlaybackHost playbackHost = this.viewModel;
        // With no view model or no playerEvents LiveData there is nothing to observe, so the
        // method returns without subscribing.
        if (playbackHost == null || (liveEventSource = ((PlaybackViewModel) playbackHost).playerEvents) == null) {
            return;
        }
        // Observing with the owner ties the subscription to its lifecycle, so LiveData stops
        // delivering once the owner is destroyed.
        liveEventSource.observe(owner, this.eventListener);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Stopping always runs the full teardown, so player is null afterwards and a restart needs
        // a new one.
        release(true);
    }
}
