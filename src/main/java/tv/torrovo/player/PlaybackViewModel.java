package tv.torrovo.player;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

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

    /**
     * Writes to the "holder" key, which also backs the holder live value created in the
     * constructor.
     */
    public final void setHolder(MediaItem playbackItem) {
        this.savedStateHandle.set("holder", playbackItem);
    }

    public final void sendCommand(PlayerEvent playbackEvent) {
        this.commands.setValue(new ConsumableEvent(playbackEvent));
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
    }
}
