/*
 * Turns a click on a list item into one PlaybackSpeedEvent carrying the float given at
 * construction. The event is sent to the owner dialog's PlaybackViewModel, and then the dialog's Y
 * is called.
 */
package app.menu.fragments;

import N3.B2_2;

import android.view.View;

import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.U_2;

import app.ui.models.CheckableHolder;
import playback.PlaybackSpeedEvent;
import tv.torrovo.player.PlaybackViewModel;
import tv.torrovo.player.PlaybackViewModelNames;

public final class SeekClickListener implements U_2 {
    public final PlaybackSpeedDialog owner;
    /**
     * Handed unchanged to PlaybackSpeedEvent on each click.
     */
    public final float seekSeconds;

    public SeekClickListener(PlaybackSpeedDialog playbackSpeedDialog, float f) {
        this.owner = playbackSpeedDialog;
        this.seekSeconds = f;
    }

    /**
     * The clicked object must be a CheckableHolder or the cast throws; the event is sent before
     * owner.Y runs.
     */
    public final void h(EpoxyModel epoxyModel, Object obj, View view, int i) {
        CheckableHolder checkableHolder = (CheckableHolder) obj;
        B2_2.u(this.owner, "this$0");
        Object value = this.owner.viewModel.getValue();
        Object playbackSpeedEvent = new PlaybackSpeedEvent(this.seekSeconds);
        PlaybackViewModel playbackViewModel = (PlaybackViewModel) value;
        playbackViewModel.getClass();
        PlaybackViewModelNames.sendEvent(playbackViewModel, playbackSpeedEvent);
        PlaybackSpeedDialog playbackSpeedDialog = this.owner;
        playbackSpeedDialog.Y();
    }
}
