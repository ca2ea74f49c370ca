package player.state;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

import app.channels.ui.BasePlayerDelegate;

import app.effects.SnackBarEffect;
import app.effects.UrlErrorEffect;

import app.log.Logger2;

import app.media.Toaster;

import app.model.epg.ChannelWithEpg;

import media.AudioProbeListener;
import media.ContextAudioProbe;

import androidx.media3.common.AudioAttributes;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackException;

import playback.ClosedEvent;
import playback.ErrorEvent;
import playback.InitializedEvent;
import playback.MediaItem;
import playback.PlaybackHost;
import playback.PlayerEvent;
import playback.PlayerEventForwarder;
import playback.PlayerHolder;
import playback.PreparedEvent;
import playback.ReleasedEvent;
import playback.SizeChangedEvent;
import playback.StateChangedEvent;

import app.events.ConsumableEvent;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;
import androidx.media3.exoplayer.util.EventLogger;
import androidx.media3.extractor.DefaultExtractorsFactory;

import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;

/** Observer of player events; {@code kind} selects the owner type and the handler. */
public final class PlaybackEventConsumer implements Observer {
    /**
     * Values 0 to 4 expect a BasePlayerDelegate owner; any other value takes the default branch
     * and expects a PlayerHolder.
     */
    public final int kind;
    public final Object owner;
    public PlaybackEventConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object object) {
        int kind = this.kind;
        Object owner = this.owner;
        ChannelWithEpg channelWithEpg = null;
        Object findStableState = null;
        switch (kind) {

            case 0: {
                BasePlayerDelegate this$0 = (BasePlayerDelegate) owner;
                ConsumableEvent playbackState = (ConsumableEvent) object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(playbackState, "state");
                // Reads value directly rather than calling consume(), unlike kinds 2 and 4.
                PlayerEvent event = (PlayerEvent) playbackState.value;
                if (event instanceof ErrorEvent) {
                    BasePlayerDelegate.cancelJobs();
                    // With auto-hide on, an error only calls onStart; otherwise the error position
                    // is shown, flagged by whether the cause is a PlaybackException.
                    if (this$0.shouldAutoHide()) {
                        this$0.onStart();
                    } else {
                        ErrorEvent errorEvent = (ErrorEvent) event;
                        this$0.handleError(null, null, errorEvent.position, errorEvent.error.getCause() instanceof PlaybackException);
                    }
                } else if (event instanceof ReleasedEvent) {
                    this$0.release(false);
                } else if (event instanceof SizeChangedEvent) {
                    int size = ((SizeChangedEvent) event).width;
                    this$0.onPause();
                } else if (event instanceof StateChangedEvent) {
                    StateChangedEvent stateChanged = (StateChangedEvent) event;
                    // Only states 3 and 4 are handled; other states are ignored.
                    switch (stateChanged.playbackState) {
                        case 3:
                            if (stateChanged.playWhenReady) {
                                ((DoubleTapPlayerView) this$0.binding.gestureView).hideErrorMessage();
                            }

                            if (!this$0.shouldAutoHide()) {
                                this$0.setTracking(stateChanged.playWhenReady);
                            }
                            break;
                        case 4:
                            if (!this$0.shouldAutoHide()) {
                                MediaItem currentItem = this$0.requireData();
                                ChannelWithEpg channel = currentItem instanceof ChannelWithEpg ? (ChannelWithEpg) currentItem : null;
                                // setTracking(false) is skipped only for a ChannelWithEpg with
                                // status 1; playNextEpisode below runs whether or not auto-hide is
                                // on.
                                if (channel == null || channel.status != 1) {
                                    findStableState = null;
                                } else {
                                    findStableState = channel;
                                }

                                if (findStableState == null) {
                                    this$0.setTracking(false);
                                }
                            }

                            this$0.playNextEpisode();
                            break;
                    }
                }
                break;
            }
            case 1: {
                BasePlayerDelegate this$0 = (BasePlayerDelegate) owner;
                SnackBarEffect effect = (SnackBarEffect) object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(effect, "it");
                // Effects older than 1500 ms are dropped. Created at 10000 and seen at 11200, an
                // effect is 1200 ms old and shown; seen at 11600 it is 1600 ms old and skipped.
                if (System.currentTimeMillis() - effect.time < (long)1500) {
                    Toaster.show(effect.text, this$0.activity);
                }
                break;
            }
            case 2: {
                BasePlayerDelegate this$0 = (BasePlayerDelegate) owner;
                ConsumableEvent seekEvent = (ConsumableEvent) object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(seekEvent, "it");
                // A null result skips the seek; the Boolean's own value does not affect the call.
                Boolean seekRequested = (Boolean) seekEvent.consume();
                if (seekRequested != null) {
                    seekRequested.booleanValue();
                    this$0.seekToPosition(true, null, false);
                }
                break;
            }
            case 3: {
                BasePlayerDelegate this$0 = (BasePlayerDelegate) owner;
                UrlErrorEffect effect = (UrlErrorEffect) object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(effect, "it");
                String message = effect.message;
                // Null or empty messages are ignored.
                if (message != null && message.length() != 0) {
                    this$0.handleError(message, effect.code, null, false);
                }
                break;
            }
            case 4: {
                BasePlayerDelegate this$0 = (BasePlayerDelegate) owner;
                ConsumableEvent mediaItem = (ConsumableEvent) object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(mediaItem, "result");
                // For a non-null item that is not a ChannelWithEpg, onEpgLoaded still runs, with
                // null.
                MediaItem item = (MediaItem) mediaItem.consume();
                if (item != null) {
                    if (item instanceof ChannelWithEpg) {
                        channelWithEpg = (ChannelWithEpg) item;
                        findStableState = channelWithEpg;
                    }
                    this$0.onEpgLoaded(channelWithEpg);
                }
                break;
            }
            default: {
                PlayerHolder this$0 = (PlayerHolder) owner;
                ConsumableEvent consumableEvent = (ConsumableEvent) object;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                Intrinsics.checkNotNullParameter(consumableEvent, "it");
                PlayerEvent event = (PlayerEvent) consumableEvent.value;
                if (event instanceof InitializedEvent) {
                    // The player is built only on the first InitializedEvent; later ones reuse it
                    // and only repeat the reset and publish steps.
                    if (this$0.exoPlayer == null) {
                        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                        DefaultMediaSourceFactory defaultMediaSourceFactory = new DefaultMediaSourceFactory(this$0.dataSource, extractorsFactory);

                        // The builder cannot be changed or used again once built.
                        this$0.exoPlayer = new ExoPlayer.Builder(this$0.context).setMediaSourceFactory(defaultMediaSourceFactory).build();
                        ContextAudioProbe probe = new ContextAudioProbe(this$0.context);
                        this$0.exoPlayer.addAnalyticsListener(new AudioProbeListener(probe));

                        ExoPlayer player = this$0.exoPlayer;
                        if (player != null) {
                            PlayerEventForwarder forwarder = new PlayerEventForwarder(this$0);
                            player.addListener(forwarder);
                        }

                        player = this$0.exoPlayer;
                        if (player != null) {
                            player.addAnalyticsListener(new EventLogger());
                        }

                        player = this$0.exoPlayer;
                        if (player != null) {
                            // Listeners hear about attributes only when they differ from the
                            // current ones; audio focus is handled with them.
                            player.setAudioAttributes(AudioAttributes.DEFAULT, true);
                        }
                    }

                    ExoPlayer currentPlayer = this$0.exoPlayer;
                    this$0.player = currentPlayer;
                    if (currentPlayer != null) {
                        // Before publishing, the player is reset: stopped (which also clears
                        // the captions), surface detached and media items cleared.
                        currentPlayer.stop();
                        currentPlayer.clearVideoSurface();
                        currentPlayer.clearMediaItems();
                    }

                    // Published to the view model only when one is set; the log runs either way.
                    ExoPlayer activePlayer = (ExoPlayer) (this$0.player = this$0.exoPlayer);
                    PlaybackHost stateHolder = this$0.viewModel;
                    if (stateHolder != null) {
                        ((PlaybackViewModel) stateHolder).playerLiveData.setValue(activePlayer);
                    }

                    Object[] logArgs = new Object[0];
                    Logger2.log("setCurrentPlayer: initializePlayer", logArgs);
                } else if (event instanceof PreparedEvent) {
                    PreparedEvent preparedEvent = (PreparedEvent) event;
                    androidx.media3.common.MediaItem mediaItemData = preparedEvent.item;
                    long startPosition = preparedEvent.position;

                    ExoPlayer basePlayer = this$0.player;
                    if (basePlayer != null) {
                        MediaMetadata metadata = mediaItemData.mediaMetadata;
                        String.valueOf(metadata != null ? metadata.title : findStableState);
                        Object[] logArgs = new Object[0];
                        Object[] logArgsCopy = Arrays.copyOf(logArgs, 0);
                        app.log2.Logger2.logDebug(logArgsCopy);
                        // A start position of 0 or -9223372036854775807 (Long.MIN_VALUE + 1) takes
                        // the second path: the item starts at its default position with a reset.
                        // Any other position starts the item there without reset.
                        if (startPosition != -9223372036854775807L && startPosition != 0L) {
                            basePlayer.setMediaItem(mediaItemData, startPosition);
                        } else {
                            basePlayer.setMediaItem(mediaItemData, true);
                        }

                        ExoPlayer exoPlayer = basePlayer;
                        // Every PreparedEvent sets playWhenReady before prepare, so playback
                        // starts once preparation completes.
                        exoPlayer.setPlayWhenReady(true);
                        exoPlayer.prepare();
                    }
                } else if (event instanceof ClosedEvent) {
                    // A closed event releases the holder the same way a ReleasedEvent releases the
                    // delegate.
                    this$0.release(false);
                }
                break;
            }
        }

    }

}
