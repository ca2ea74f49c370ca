package tv.torrovo.player;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import playback.MediaItem;
import playback.PlaybackHost;
import playback.PlayerEvent;

import app.events.ConsumableEvent;

public final class PlaybackViewModel extends ViewModel implements PlaybackHost {
    public Integer lastState;
    public final SavedStateHandle savedStateHandle;
    public final MutableLiveData commands;
    public final MutableLiveData states;
    public final MutableLiveData collapseState;
    public final MutableLiveData holder;
    public final MutableLiveData progress;
    public final MutableLiveData fullscreen;
    public final MutableSharedFlow eventFlow;
    public final MutableSharedFlow events;
    /** The player's own events (ReleasedEvent, StateChangedEvent, ...) as postEvent publishes them: the states value. */
    public final MutableLiveData state;
    /** The commands for the player (ConsumableEvent of a PlayerEvent), as the player holder observes them. */
    public final LiveData playerEvents;
    /** The player that plays now, published when one is made. */
    public final MutableLiveData playerLiveData;
    /** The item being played (a channel with its EPG, a video), the saved "holder" value. */
    public final MutableLiveData channelState;
    /** One-shot requests from the channel screens (ConsumableEvent of a callback). */
    public final MutableLiveData channelEvents;
    /** The player layout's MotionLayout state id, the saved "collapse_state" value. */
    public final MutableLiveData layoutMode;
    /** As layoutMode. */
    public final MutableLiveData modeState;
    /** The screen orientation that the player layout was last laid out for. */
    public int orientation;

    /**
     * Writes to the "holder" key, which also backs the holder live value created in the
     * constructor.
     */
    public final void setHolder(MediaItem playbackItem) {
        this.savedStateHandle.set("holder", playbackItem);
    }

    /** Plays the item: it becomes the saved holder value. */
    public final void play(MediaItem playbackItem) {
        setHolder(playbackItem);
    }

    /**
     * Publishes an event of the player (on the main thread), wrapped once-readable as the screens'
     * observers (PlaybackEventConsumer) take it.
     */
    public final void postEvent(PlayerEvent playerEvent) {
        this.states.setValue(new ConsumableEvent(playerEvent));
    }

    public final void sendCommand(PlayerEvent playbackEvent) {
        this.commands.setValue(new ConsumableEvent(playbackEvent));
    }

    /** Prepares an item in the player (a PreparedEvent): a command to the player holder, as sendCommand. */
    public final void prepare(PlayerEvent playbackEvent) {
        sendCommand(playbackEvent);
    }

    public PlaybackViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        this.commands = new MutableLiveData();
        this.states = new MutableLiveData();
        // Only collapse_state and holder live in the saved state, with 0 and null as defaults; the
        // other live values are new on each construction.
        this.collapseState = savedStateHandle.getLiveData("collapse_state", 0);
        this.holder = savedStateHandle.getLiveData("holder", null);
        this.progress = new MutableLiveData();
        this.fullscreen = new MutableLiveData();
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // events is the same flow object as eventFlow.
        this.events = this.eventFlow;
        this.state = this.states;
        this.playerEvents = this.commands;
        this.playerLiveData = new MutableLiveData();
        this.channelState = this.holder;
        this.channelEvents = new MutableLiveData();
        this.layoutMode = this.collapseState;
        this.modeState = this.collapseState;
    }
}
