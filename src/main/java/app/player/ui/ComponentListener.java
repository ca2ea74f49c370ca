package app.player.ui;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.util.Util;
import androidx.media3.ui.TimeBar;

import app.player.state.PlayerControls;

/**
 * The control view's listener on its player, its time bar and its buttons. Player changes refresh
 * the play/pause button, the seek buttons and the progress; a scrub shows its target time and
 * seeks there when it ends; the buttons go to the dispatcher and to the screen's controls.
 */
public final class ComponentListener implements Player.Listener, TimeBar.OnScrubListener, View.OnClickListener {
    public final PlaybackControlView view;

    public ComponentListener(PlaybackControlView view) {
        this.view = view;
    }

    @Override
    public final void onEvents(Player player, Player.Events events) {
        if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED)) {
            this.view.updatePlayPauseButton();
        }
        if (events.containsAny(Player.EVENT_PLAYBACK_STATE_CHANGED, Player.EVENT_PLAY_WHEN_READY_CHANGED, Player.EVENT_IS_PLAYING_CHANGED)) {
            this.view.updateProgress();
        }
        if (events.containsAny(Player.EVENT_TIMELINE_CHANGED, Player.EVENT_POSITION_DISCONTINUITY)) {
            this.view.updateSeekButtons();
            this.view.updateProgress();
        }
    }

    @Override
    public final void onScrubStart(TimeBar timeBar, long position) {
        this.view.scrubbing = true;
        this.view.positionLabel.setText(Util.getStringForTime(this.view.formatBuilder, this.view.formatter, position));
    }

    @Override
    public final void onScrubMove(TimeBar timeBar, long position) {
        this.view.positionLabel.setText(Util.getStringForTime(this.view.formatBuilder, this.view.formatter, position));
    }

    @Override
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        this.view.scrubbing = false;
        Player player = this.view.player;
        if (canceled || player == null) {
            return;
        }
        // The scrub target becomes an offset from the shown position, as the seek buttons give.
        this.view.updateScrubPosition(position - this.view.controlDispatcher.getPosition(player), player, true);
    }

    @Override
    public final void onClick(View v) {
        PlaybackControlView view = this.view;
        Player player = view.player;
        if (player == null) {
            return;
        }
        PlayerControls controls = view.overlayController;
        if (v == view.playPauseButton) {
            int state = player.getPlaybackState();
            view.controlDispatcher.setPlaying(player, !(state != 1 && state != 4 && player.getPlayWhenReady()));
        } else if (v == view.previousButton) {
            player.seekToPrevious();
        } else if (v == view.nextButton) {
            player.seekToNext();
        } else if (v == view.rewindButton || v == view.fastForwardButton) {
            // These seek when their own animation finishes (SeekAction).
            return;
        } else if (controls == null) {
            // The other buttons act on the screen's controls, which a bare view has not got.
            return;
        } else if (v == view.fullscreenButton) {
            controls.onFullscreenClick();
        } else if (v == view.speedButton) {
            controls.onSpeedClick(player);
        } else if (v == view.subtitleButton || v == view.captionsButton) {
            controls.onTracksChanged(player);
        } else if (v == view.centerButton) {
            controls.onAspectRatioClick();
        } else if (v == view.optionsButton) {
            controls.onSettingsClick();
        }
    }
}
