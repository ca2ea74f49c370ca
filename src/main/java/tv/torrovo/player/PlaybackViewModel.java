package tv.torrovo.player;

import runtime.RuntimeHelpers;

import app.suspend.delegates.EventFlowFactory;
import app.suspend.delegates.MutableEventFlow;

import app.viewmodel.BaseViewModel;
import app.viewmodel.LiveValue;
import app.viewmodel.SavedStateStore;

import playback.PlaybackCallbacks;
import playback.PlaybackEvent;
import playback.PlaybackItem;

import shared.ConsumableEvent;

public final class PlaybackViewModel extends BaseViewModel implements PlaybackCallbacks {
    public Integer lastState;
    public final SavedStateStore savedStateHandle;
    public final LiveValue commands;
    public final LiveValue states;
    public final LiveValue collapseState;
    public final LiveValue holder;
    public final LiveValue progress;
    public final LiveValue fullscreen;
    public final MutableEventFlow eventFlow;
    public final MutableEventFlow events;

    /**
     * Writes to the "holder" key, which also backs the holder live value created in the
     * constructor.
     */
    public final void setHolder(PlaybackItem playbackItem) {
        this.savedStateHandle.set(playbackItem, "holder");
    }

    public final void sendCommand(PlaybackEvent playbackEvent) {
        this.commands.publish(new ConsumableEvent(playbackEvent));
    }

    public PlaybackViewModel(SavedStateStore savedStateHandle) {
        super();
        RuntimeHelpers.checkParameter(savedStateHandle, "savedStateHandle");
        this.savedStateHandle = savedStateHandle;
        this.commands = new LiveValue();
        this.states = new LiveValue();
        // Only collapse_state and holder live in the saved state, with 0 and null as defaults; the
        // other live values are new on each construction.
        this.collapseState = savedStateHandle.getLiveValue(0, "collapse_state");
        this.holder = savedStateHandle.getLiveValue(null, "holder");
        this.progress = new LiveValue();
        this.fullscreen = new LiveValue();
        this.eventFlow = EventFlowFactory.create(0, null, 6);
        // events is the same flow object as eventFlow.
        this.events = this.eventFlow;
    }
}
