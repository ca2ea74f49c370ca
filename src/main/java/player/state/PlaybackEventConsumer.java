/*
 * One consumer class serves several observers, and kind chooses both the owner type and the
 * handler. Kinds 0 to 4 expect a BasePlayerDelegate owner. They handle playback state events,
 * snackbar effects, seek requests, URL errors and loaded media items. Any other kind expects a
 * PlayerHolder and runs the ExoPlayer lifecycle: it builds and configures the player on
 * InitializedEvent, loads and starts media on PreparedEvent and releases it on ClosedEvent. Kind 0
 * and the default branch read the event's value directly, while kinds 2 and 4 take it through
 * consume().
 */
package player.state;

import collect.ClickActionListener;
import collect.ImmutableList;

import extractor.ExtractorsFactory;

import source.MediaSourceFactory;

import callbacks.ListenerEvent;

import monitoring.PlayerAnalyticsListener;

import common.Checks;

import app.channels.ui.BasePlayerDelegate;

import app.delegate.ViewHelper;

import app.effects.SnackBarEffect;
import app.effects.UrlErrorEffect;

import app.log.Logger2;

import app.log2.LogDispatcher;

import app.media.Toaster;

import app.model.epg.ChannelWithEpg;

import app.viewmodel.EpisodeActionListener;

import java.util.ArrayList;
import java.util.Arrays;

import androidx.media3.common.AudioAttributes;
import media.AudioProbeListener;
import media.ContextAudioProbe;
import androidx.media3.common.MediaMetadata;
import androidx.media3.common.Player;

import platform.BuildInfo;

import playback.ClosedEvent;
import playback.ErrorEvent;
import playback.InitializedEvent;
import playback.MediaItem;
import playback.PlaybackEvent;
import playback.PlaybackStateHolder;
import playback.PlayerEventForwarder;
import playback.PlayerHolder;
import playback.PreparedEvent;
import playback.ReleasedEvent;
import playback.SizeChangedEvent;
import playback.StateChangedEvent;

import androidx.media3.common.PlaybackException;

import app.events.ConsumableEvent;

import engine.AudioFocusManager;
import engine.BasePlayer;
import engine.ExoPlayer;
import engine.ExoPlayerBuilder;
import engine.SourceFactory;

import text.CueGroup;

import listeners.ListenerSet;

import analytics.AnalyticsCollector;

import tv.torrovo.player.PlaybackViewModel;
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;

/** Observer of player events; {@code kind} selects the owner type and the handler. */
public final class PlaybackEventConsumer implements EpisodeActionListener {
    /**
     * Must match the owner and event types the chosen branch casts to; a mismatched pair throws
     * ClassCastException.
     */
    public final int kind;
    public final Object owner;
    public PlaybackEventConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object object) {
        int kind = this.kind;
        Object owner = this.owner;
        ChannelWithEpg channelWithEpg = null;
        // Scratch holder reused by kinds 0 and 4; the PreparedEvent branch falls back to it when
        // the media item has no metadata.
        Object findStableState = null;
        switch (kind) {

            case 0: {
                BasePlayerDelegate this$0 = (BasePlayerDelegate) owner;
                ConsumableEvent playbackState = (ConsumableEvent) object;
                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNullParameter(playbackState, "state");
                // Reads value instead of calling consume(), unlike kinds 2 and 4.
                PlaybackEvent event = (PlaybackEvent) playbackState.value;
                if (event instanceof ErrorEvent) {
                    // On error, jobs are cancelled first; then either onStart runs when
                    // shouldAutoHide is true, or handleError receives the error position and
                    // whether the cause is a PlaybackException.
                    BasePlayerDelegate.cancelJobs();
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
                    // Only states 3 and 4 have handlers; any other state does nothing.
                    switch (stateChanged.playbackState) {
                        case 3:
                            // Hides the error message only when playback is meant to proceed;
                            // setTracking then follows playWhenReady unless auto-hide is active.
                            if (stateChanged.playWhenReady) {
                                ((DoubleTapPlayerView) this$0.binding.playerView).hideErrorMessage();
                            }

                            if (!this$0.shouldAutoHide()) {
                                this$0.setTracking(stateChanged.playWhenReady);
                            }
                            break;
                        case 4:
                            if (!this$0.shouldAutoHide()) {
                                MediaItem currentItem = this$0.requireData();
                                ChannelWithEpg channel = currentItem instanceof ChannelWithEpg ? (ChannelWithEpg) currentItem : null;
                                // Example: a ChannelWithEpg with status 1 is kept, so tracking
                                // stays on; any other item, or status other than 1, calls
                                // setTracking(false).
                                if (channel == null || channel.status != 1) {
                                    findStableState = null;
                                } else {
                                    findStableState = channel;
                                }

                                if (findStableState == null) {
                                    this$0.setTracking(false);
                                }
                            }

                            // Runs for state 4 whether or not auto-hide is active.
                            this$0.playNextEpisode();
                            break;
                    }
                }
                break;
            }
            case 1: {
                BasePlayerDelegate this$0 = (BasePlayerDelegate) owner;
                SnackBarEffect effect = (SnackBarEffect) object;
                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNullParameter(effect, "it");
                // Shows the effect only if it is younger than 1500 ms; an effect created 1000 ms
                // ago is shown, and one from 2000 ms ago is dropped.
                if (System.currentTimeMillis() - effect.time < (long)1500) {
                    Toaster.show(effect.text, this$0.activity, 4);
                }
                break;
            }
            case 2: {
                BasePlayerDelegate this$0 = (BasePlayerDelegate) owner;
                ConsumableEvent seekEvent = (ConsumableEvent) object;
                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNullParameter(seekEvent, "it");
                // A null result skips the seek; any non-null Boolean, true or false, triggers the
                // same seekToPosition call.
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
                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNullParameter(effect, "it");
                String message = effect.message;
                // A null or empty message is ignored, so an effect without text never reaches
                // handleError.
                if (message != null && message.length() != 0) {
                    this$0.handleError(message, effect.code, null, false);
                }
                break;
            }
            case 4: {
                BasePlayerDelegate this$0 = (BasePlayerDelegate) owner;
                ConsumableEvent mediaItem = (ConsumableEvent) object;
                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNullParameter(mediaItem, "result");
                MediaItem item = (MediaItem) mediaItem.consume();
                if (item != null) {
                    // A non-channel item leaves channelWithEpg null, so onEpgLoaded still runs but
                    // receives null.
                    if (item instanceof ChannelWithEpg) {
                        channelWithEpg = (ChannelWithEpg) item;
                        findStableState = channelWithEpg;
                    }
                    this$0.onEpgLoaded(channelWithEpg);
                }
                break;
            }
            default: {
                // Reached for any kind outside 0 to 4.
                PlayerHolder this$0 = (PlayerHolder) owner;
                ConsumableEvent consumableEvent = (ConsumableEvent) object;
                Checks.checkNotNullParameter(this$0, "this$0");
                Checks.checkNotNullParameter(consumableEvent, "it");
                PlaybackEvent event = (PlaybackEvent) consumableEvent.value;
                if (event instanceof InitializedEvent) {
                    // The player is built only on the first InitializedEvent; later ones skip to
                    // the reset and publish steps.
                    if (this$0.exoPlayer == null) {
                        ExtractorsFactory extractorsFactory = new ExtractorsFactory();
                        MediaSourceFactory defaultMediaSourceFactory = new MediaSourceFactory(this$0.dataSource, extractorsFactory);

                        ExoPlayerBuilder builder = new ExoPlayerBuilder(this$0.context);
                        // checkState rejects reuse of a builder that is already built; built is
                        // set after the source factory is attached, so the builder yields one
                        // player.
                        ViewHelper.checkState(!builder.built);
                        builder.sourceFactory = new SourceFactory(0, defaultMediaSourceFactory);
                        ViewHelper.checkState(!builder.built);
                        builder.built = true;

                        this$0.exoPlayer = new ExoPlayer(builder);
                        ContextAudioProbe probe = new ContextAudioProbe(this$0.context);
                        // The audio probe listener is attached before the event forwarder and
                        // analytics listener are added.
                        this$0.exoPlayer.addAnalyticsListener(new AudioProbeListener(probe));

                        ExoPlayer player = this$0.exoPlayer;
                        if (player != null) {
                            PlayerEventForwarder forwarder = new PlayerEventForwarder(this$0);
                            player.listeners.add(forwarder);
                        }

                        player = this$0.exoPlayer;
                        if (player != null) {
                            PlayerAnalyticsListener analyticsListener = new PlayerAnalyticsListener();
                            AnalyticsCollector collector = (AnalyticsCollector) player.analyticsCollector;
                            collector.listeners.add(analyticsListener);
                        }

                        player = this$0.exoPlayer;
                        if (player != null) {
                            AudioAttributes audioAttributes = AudioAttributes.DEFAULT;
                            player.verifyThread();
                            if (!player.released) {
                                // Listeners hear about new audio attributes only when they differ
                                // from the current ones, which avoids duplicate notifications.
                                boolean shouldNotifyAudioFocus = !BuildInfo.areEqual(player.audioAttributes, audioAttributes);
                                ListenerSet listeners = player.listeners;
                                if (shouldNotifyAudioFocus) {
                                    player.audioAttributes = audioAttributes;
                                    player.notifyAudioAttributes(1, 3, audioAttributes);
                                    listeners.sendEvent(20, new ListenerEvent(4, audioAttributes));
                                }

                                AudioFocusManager audioFocusManager = player.audioFocusManager;
                                // Both the focus manager and the audio enabler receive the
                                // attributes before the play state is recomputed.
                                audioFocusManager.setAttributes(audioAttributes);
                                player.audioEnabler.setAttributes(audioAttributes);

                                boolean playWhenReady = player.getPlayWhenReady();
                                int playerCommand = audioFocusManager.updatePlayerState(player.getPlaybackState(), playWhenReady);
                                // The focus command decides the second argument: it is 2 only when
                                // playWhenReady is true and the command is not 1, otherwise 1.
                                player.updatePlayWhenReady(playerCommand, playWhenReady && playerCommand != 1 ? 2 : 1, playWhenReady);
                                // Sends the events queued by the steps above in one batch.
                                listeners.flushEvents();
                            }
                        }
                    }

                    ExoPlayer currentPlayer = this$0.exoPlayer;
                    this$0.player = currentPlayer;
                    if (currentPlayer != null) {
                        // Resets the player on every InitializedEvent: focus state is updated with
                        // state 1, the video surface is detached and all media items are cleared.
                        currentPlayer.verifyThread();
                        currentPlayer.audioFocusManager.updatePlayerState(1, currentPlayer.getPlayWhenReady());
                        currentPlayer.setVideoSurface(null);
                        ImmutableList immutableList = ImmutableList.EMPTY;
                        long position = currentPlayer.playbackInfo.position;
                        new CueGroup(immutableList);
                        currentPlayer.clearMediaItems();
                    }

                    // Publishes the same instance to the view model's LiveData; setValue must run
                    // on the main thread.
                    ExoPlayer activePlayer = (ExoPlayer) (this$0.player = this$0.exoPlayer);
                    PlaybackStateHolder stateHolder = this$0.viewModel;
                    if (stateHolder != null) {
                        ((PlaybackViewModel) stateHolder).playerLiveData.setValue(activePlayer);
                    }

                    Object[] logArgs = new Object[0];
                    Logger2.log("setCurrentPlayer: initializePlayer", logArgs);
                } else if (event instanceof PreparedEvent) {
                    PreparedEvent preparedEvent = (PreparedEvent) event;
                    androidx.media3.common.MediaItem mediaItemData = preparedEvent.item;
                    long startPosition = preparedEvent.position;

                    BasePlayer basePlayer = this$0.player;
                    if (basePlayer != null) {
                        MediaMetadata metadata = mediaItemData.mediaMetadata;
                        String.valueOf(metadata != null ? metadata.title : findStableState);
                        Object[] logArgs = new Object[0];
                        Object[] logArgsCopy = Arrays.copyOf(logArgs, 0);
                        LogDispatcher.logDebug(logArgsCopy);
                        // Example: startPosition 5000 loads index 0 at 5000 ms without a reset; 0
                        // or the sentinel loads with index -1 and resetPosition true, so playback
                        // starts from the default position.
                        if (startPosition != -9223372036854775807L && startPosition != 0L) {
                            Player player = (Player) basePlayer;
                            ImmutableList mediaItems = ClickActionListener.toMediaItems(mediaItemData);
                            ExoPlayer exoPlayer = (ExoPlayer) player;
                            // verifyThread runs before each player call, so calls from the wrong
                            // thread are caught before any media state changes.
                            exoPlayer.verifyThread();
                            ArrayList mediaSources = exoPlayer.createMediaSourceList(mediaItems);
                            exoPlayer.verifyThread();
                            exoPlayer.setMediaSources(mediaSources, 0, startPosition, false);
                        } else {
                            Player player = (Player) basePlayer;
                            ImmutableList mediaItems = ClickActionListener.toMediaItems(mediaItemData);
                            ExoPlayer exoPlayer = (ExoPlayer) player;
                            exoPlayer.verifyThread();
                            ArrayList mediaSources = exoPlayer.createMediaSourceList(mediaItems);
                            exoPlayer.verifyThread();
                            exoPlayer.setMediaSources(mediaSources, -1, -9223372036854775807L, true);
                        }

                        ExoPlayer exoPlayer = (ExoPlayer) basePlayer;
                        // Both branches end here: playback is set to start as soon as ready, and
                        // prepare begins loading.
                        exoPlayer.setPlayWhenReady(true);
                        exoPlayer.prepare();
                    }
                } else if (event instanceof ClosedEvent) {
                    // A ClosedEvent releases the player through release(false).
                    this$0.release(false);
                }
                break;
            }
        }

    }

}
