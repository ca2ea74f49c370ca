package app.player.ui;

import N3.B2_2;

import android.view.View;

import k0.T_2;
import k0.U_2;
import k0.V_2;
import k0.Y_2;
import k0.a0_2;
import k0.i0_2;
import k0.l0_2;

import t0.G_2;

import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;

/**
 * Player and controller callbacks for DoubleTapPlayerView. The view is fixed at construction.
 */
public final class DoubleTapPlayerListener implements T_2, View.OnClickListener, ComponentHolder {
    public final Y_2 timelineWindow;
    /**
     * Period uid remembered from the last callback whose u() list was non-empty.
     */
    public Object lastTimelinePeriod;

    @Override
    public final void F(int i, U_2 oldPosition, U_2 newPosition) {
        B2_2.u(oldPosition, "oldPosition");
        B2_2.u(newPosition, "newPosition");
        DoubleTapPlayerView doubleTapPlayerView = this.view;
        // While seeking with hide-on-touch set, player callbacks hide the controls instead of
        // showing them.
        if (doubleTapPlayerView.isSeeking && doubleTapPlayerView.hideOnTouch) {
            doubleTapPlayerView.hideController();
        }
    }

    @Override
    public final void d(l0_2 videoSize) {
        B2_2.u(videoSize, "videoSize");
        this.view.updateAspectRatio();
    }

    @Override
    public final void onVisibilityChange(int i) {
        this.view.updateContentDescription();
    }

    @Override
    public final void o() {
        View view = this.view.shutterView;
        if (view != null) {
            view.setVisibility(4);
        }
    }

    @Override
    public final void onClick(View view) {
        B2_2.u(view, "view");
        this.view.toggleControllerVisibility();
    }

    @Override
    public final void w(int i, boolean z) {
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
     * A callback with an empty u() list that stays in the remembered period's window returns
     * early. updateForCurrentTracks then runs only when the tracks or the window actually change.
     */
    @Override
    public final void x(i0_2 tracks) {
        B2_2.u(tracks, "tracks");
        DoubleTapPlayerView doubleTapPlayerView = this.view;
        V_2 player = doubleTapPlayerView.player;
        // Throws if the view has no player.
        player.getClass();
        G_2 exoPlayer = (G_2) player;
        a0_2 timeline = exoPlayer.t();
        B2_2.t(timeline, "getCurrentTimeline(...)");
        // An empty timeline clears the remembered period.
        if (timeline.q()) {
            this.lastTimelinePeriod = null;
        } else {
            if (!exoPlayer.u().a.isEmpty()) {
                int qIndex = ((G_2) player).q();
                Y_2 period = this.timelineWindow;
                this.lastTimelinePeriod = timeline.g(qIndex, period, true).b;
            } else {
                Object obj = this.lastTimelinePeriod;
                if (obj != null) {
                    B2_2.r(obj);
                    int periodIndex = timeline.b(obj);
                    // If the period is no longer in the timeline, or now maps to another window,
                    // it is forgotten and the refresh runs.
                    if (periodIndex != -1) {
                        int windowIndex = timeline.g(periodIndex, this.timelineWindow, false).c;
                        if (((G_2) player).p() == windowIndex) {
                            return;
                        }
                    }
                    this.lastTimelinePeriod = null;
                }
            }
        }
        this.view.updateForCurrentTracks(false);
    }

    @Override
    public final void z(int i) {
        DoubleTapPlayerView doubleTapPlayerView = this.view;
        doubleTapPlayerView.updateBuffering();
        DoubleTapPlayerView doubleTapPlayerView2 = this.view;
        if (doubleTapPlayerView2.isSeeking && doubleTapPlayerView2.hideOnTouch) {
            doubleTapPlayerView2.hideController();
        } else {
            doubleTapPlayerView2.maybeShowController(false);
        }
        this.view.updateErrorMessage();
    }

    public final DoubleTapPlayerView view;

    public DoubleTapPlayerListener(DoubleTapPlayerView view) {
        this.view = view;
        this.timelineWindow = new Y_2();
    }
}
