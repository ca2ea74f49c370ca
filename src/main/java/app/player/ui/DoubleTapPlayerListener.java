/*
 * Relays player, click and controller-visibility events to the DoubleTapPlayerView given to the
 * constructor, which does all the resulting UI work. Playback-state and play-when-ready changes
 * both refresh buffering and then either hide the controller or let the view decide whether to
 * show it. The controller is hidden while the view is seeking with hideOnTouch set. Position jumps
 * apply only the hiding half of that rule. Track changes check the current timeline and a
 * remembered period uid before asking the view to rebuild its track-dependent UI.
 */
package app.player.ui;

import N3.B2_2;

import android.view.View;

import androidx.media3.common.Player;
import androidx.media3.common.Timeline;
import androidx.media3.common.Tracks;
import androidx.media3.common.VideoSize;
import androidx.media3.ui.PlayerControlView;


import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;

public final class DoubleTapPlayerListener implements Player.Listener, View.OnClickListener, PlayerControlView.VisibilityListener {
    /**
     * Scratch Period reused by every getPeriod call in onTracksChanged instead of allocating one
     * per callback.
     */
    public final Timeline.Period timelineWindow;
    /**
     * Period uid remembered from the last callback whose current tracks were non-empty.
     */
    public Object lastTimelinePeriod;

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int i) {
        B2_2.u(oldPosition, "oldPosition");
        B2_2.u(newPosition, "newPosition");
        DoubleTapPlayerView doubleTapPlayerView = this.view;
        if (doubleTapPlayerView.isSeeking && doubleTapPlayerView.hideOnTouch) {
            doubleTapPlayerView.hideController();
        }
    }

    @Override
    public final void onVideoSizeChanged(VideoSize videoSize) {
        B2_2.u(videoSize, "videoSize");
        this.view.updateAspectRatio();
    }

    @Override
    public final void onVisibilityChange(int i) {
        this.view.updateContentDescription();
    }

    @Override
    public final void onRenderedFirstFrame() {
        View view = this.view.shutterView;
        if (view != null) {
            // 4 is View.INVISIBLE: once a frame is drawn, the shutter stops covering the video but
            // keeps its layout space.
            view.setVisibility(4);
        }
    }

    @Override
    public final void onClick(View view) {
        B2_2.u(view, "view");
        this.view.toggleControllerVisibility();
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
        DoubleTapPlayerView doubleTapPlayerView = this.view;
        doubleTapPlayerView.updateBuffering();
        DoubleTapPlayerView doubleTapPlayerView2 = this.view;
        if (doubleTapPlayerView2.isSeeking && doubleTapPlayerView2.hideOnTouch) {
            doubleTapPlayerView2.hideController();
        } else {
            doubleTapPlayerView2.maybeShowController(false);
        }
    }

    /**
     * A callback with empty current tracks that stays in the remembered period's window returns
     * early. updateForCurrentTracks then runs only when the tracks or the window actually change.
     */
    @Override
    public final void onTracksChanged(Tracks tracks) {
        B2_2.u(tracks, "tracks");
        DoubleTapPlayerView doubleTapPlayerView = this.view;
        Player player = doubleTapPlayerView.player;
        // Calling getClass() on a null reference throws, so a view without a player fails here
        // rather than further down.
        player.getClass();
        Player exoPlayer = player;
        Timeline timeline = exoPlayer.getCurrentTimeline();
        B2_2.t(timeline, "getCurrentTimeline(...)");
        if (timeline.isEmpty()) {
            this.lastTimelinePeriod = null;
        } else {
            if (!exoPlayer.getCurrentTracks().isEmpty()) {
                int qIndex = player.getCurrentPeriodIndex();
                Timeline.Period period = this.timelineWindow;
                // setIds true makes the Period carry its uid. The uid is kept instead of the index
                // so that a later callback can find the same period with getIndexOfPeriod even if
                // its index has changed.
                this.lastTimelinePeriod = timeline.getPeriod(qIndex, period, true).uid;
            } else {
                Object obj = this.lastTimelinePeriod;
                if (obj != null) {
                    B2_2.r(obj);
                    int periodIndex = timeline.getIndexOfPeriod(obj);
                    // getIndexOfPeriod gives -1 when the remembered period is no longer in the
                    // timeline, and that case falls through to clearing it.
                    if (periodIndex != -1) {
                        int windowIndex = timeline.getPeriod(periodIndex, this.timelineWindow, false).windowIndex;
                        // Still in the same media item with no tracks yet, so the previous track
                        // UI stays and the view is not updated.
                        if (player.getCurrentMediaItemIndex() == windowIndex) {
                            return;
                        }
                    }
                    // Reached when the period has vanished or playback has moved to another media
                    // item; the stale uid is dropped and the view is updated below.
                    this.lastTimelinePeriod = null;
                }
            }
        }
        this.view.updateForCurrentTracks(false);
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        DoubleTapPlayerView doubleTapPlayerView = this.view;
        doubleTapPlayerView.updateBuffering();
        DoubleTapPlayerView doubleTapPlayerView2 = this.view;
        if (doubleTapPlayerView2.isSeeking && doubleTapPlayerView2.hideOnTouch) {
            doubleTapPlayerView2.hideController();
        } else {
            doubleTapPlayerView2.maybeShowController(false);
        }
        // Unlike the play-when-ready path, a playback-state change also refreshes the error
        // message.
        this.view.updateErrorMessage();
    }

    public final DoubleTapPlayerView view;

    public DoubleTapPlayerListener(DoubleTapPlayerView view) {
        this.view = view;
        this.timelineWindow = new Timeline.Period();
    }
}
