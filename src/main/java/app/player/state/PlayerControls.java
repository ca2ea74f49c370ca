/*
 * Answers the player control view's callbacks by forwarding them to PlayerScreenController and its
 * playbackSession delegate. Layout actions read the controller's layoutMode and choose motion
 * layout transitions and orientation calls from it. Position, duration, seek and play state go
 * through the session, with fixed defaults when there is none. setPlaying, canSeek,
 * onPlayingChanged and getPosition only forward, so they share the side effects of the methods
 * they call.
 */
package app.player.state;

import com.google.common.collect.ImmutableList;

import app.menu.fragments.PlaybackSpeedDialog;

import app.control.PlaybackActions;

import app.channels.ui.BasePlayerDelegate;

import app.authorization.DismissListener;

import app.player.ui.TrackSelectionDialog;

import app.context.AppContext;

import androidx.core.os.BundleKt;

import kotlin.Pair;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.media3.ui.AspectRatioFrameLayout;

import com.google.common.collect.UnmodifiableListIterator;

import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.Player;

import k0.O_2;
import k0.V_2;

import t0.G_2;
import androidx.media3.common.Tracks;


import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView;
import tv.evrodor.kartinatv.player.view.PlayerMotionLayout;

import controlview.ControlViewListener;

public final class PlayerControls implements PlaybackActions, ControlViewListener {
    public final PlayerScreenController host;

    public PlayerControls(PlayerScreenController playerScreenController) {
        this.host = playerScreenController;
    }

    @Override
    public final void onControlsShown() {
    }

    @Override
    public final void onControlsHidden() {
    }

    @Override
    public final void onExitFullscreen() {
        PlayerScreenController playerScreenController = this.host;
        Integer num = (Integer) playerScreenController.playbackViewModel.layoutMode.getValue();
        // Only this layout mode ends the episode transition and calls switchToPortrait; a null or
        // other mode plays the other transition to its end with no switch call, and both paths
        // restore portrait orientation first.
        if (num != null && num.intValue() == 2131362468) {
            playerScreenController.restorePortraitOrientation();
            ((PlayerMotionLayout) playerScreenController.getBinding().root).setTransition(2131362690);
            ((PlayerMotionLayout) playerScreenController.getBinding().root).transitionToEnd();
            playerScreenController.switchToPortrait();
            return;
        }
        playerScreenController.restorePortraitOrientation();
        ((PlayerMotionLayout) playerScreenController.getBinding().root).setTransition(2131362687);
        ((PlayerMotionLayout) playerScreenController.getBinding().root).transitionToEnd();
    }

    /**
     * The logo shows one drawable while playWhenReady is true and another while it is false;
     * onPlayingChanged reuses this update.
     */
    @Override
    public final void onPlayWhenReadyChanged(boolean playWhenReady) {
        ((AppCompatImageView) this.host.getBinding().logoImage).setImageResource(playWhenReady ? 2131231105 : 2131231107);
    }

    @Override
    public final long getCurrentPosition(Player player) {
        if (player == null) {
            return 0L;
        }
        // Without a playbackSession the position is 0 even when a player exists; with one,
        // computeWatchedMillis derives it from two values read from the player.
        BasePlayerDelegate delegate = this.host.playbackSession;
        long position = 0;
        if (delegate != null) {
            position = delegate.computeWatchedMillis(Long.valueOf(((G_2) player).l()), Boolean.valueOf(((k0.h_2) player).f()));
        }
        return position;
    }

    @Override
    public final void onControlsTouched() {
    }

    @Override
    public final void onSeek(long position, Player player, boolean fromUser) {
        // Three steps: take the session's computeWatchedMillis value, take the player's w value
        // passed through adjustForEpg, then hand both to clampPosition with the requested position
        // and fromUser.
        long computeWatchedMillis;
        PlayerScreenController playerScreenController = this.host;
        BasePlayerDelegate delegate = playerScreenController.playbackSession;
        if (delegate != null) {
            computeWatchedMillis = delegate.computeWatchedMillis(player != null ? Long.valueOf(((G_2) player).l()) : null, player != null ? Boolean.valueOf(((k0.h_2) player).f()) : null);
        } else {
            computeWatchedMillis = 0;
        }
        long duration = 0;
        BasePlayerDelegate delegate2 = playerScreenController.playbackSession;
        if (delegate2 != null) {
            if (player != null) {
                duration = ((G_2) player).w();
            }
            duration = delegate2.adjustForEpg(duration);
        }
        BasePlayerDelegate delegate3 = playerScreenController.playbackSession;
        if (delegate3 != null) {
            Long clampPosition = delegate3.clampPosition(position, computeWatchedMillis, duration, fromUser);
            // A null from clampPosition drops the seek; otherwise the returned value, not the
            // requested one, goes to the player. With no session, nothing is sought.
            if (clampPosition != null) {
                long longValue = clampPosition.longValue();
                if (player != null) {
                    k0.h_2 basePlayer = (k0.h_2) player;
                    basePlayer.g(((G_2) basePlayer).p(), longValue, false);
                }
            }
        }
    }

    @Override
    public final boolean isPlaying() {
        // No session reads as not playing, while isSeekAllowed returns true in the same case.
        BasePlayerDelegate delegate = this.host.playbackSession;
        if (delegate != null) {
            return delegate.isPlaying();
        }
        return false;
    }

    @Override
    public final long getDuration(Player player) {
        PlayerScreenController playerScreenController = this.host;
        BasePlayerDelegate delegate = playerScreenController.playbackSession;
        // As in onSeek, the player's value is used only through adjustForEpg, so without a session
        // the duration is 0; with a session and no player, adjustForEpg receives 0.
        long duration = 0;
        if (delegate != null) {
            if (player != null) {
                duration = ((G_2) player).w();
            }
            duration = delegate.adjustForEpg(duration);
        }
        return duration;
    }

    @Override
    public final void onFullscreenClick() {
        final PlayerScreenController playerScreenController = this.host;
        Integer num = (Integer) playerScreenController.playbackViewModel.layoutMode.getValue();
        // Every path in this mode returns, so the second mode check below is reached only for
        // other modes; a null mode does nothing.
        if (num != null && num.intValue() == 2131362468) {
            playerScreenController.restorePortraitOrientation();
            // With episodes the episode transition ends and switchToPortrait runs; without them
            // the other transition rewinds and switchToLandscape runs unless the boolean resource
            // is true.
            if (playerScreenController.hasEpisodes()) {
                ((PlayerMotionLayout) playerScreenController.getBinding().root).setTransition(2131362690);
                ((PlayerMotionLayout) playerScreenController.getBinding().root).transitionToEnd();
                playerScreenController.switchToPortrait();
                return;
            } else {
                ((PlayerMotionLayout) playerScreenController.getBinding().root).setTransition(2131362689);
                ((PlayerMotionLayout) playerScreenController.getBinding().root).transitionToStart();
                if (!AppContext.getResources().getBoolean(2131034118)) {
                    playerScreenController.switchToLandscape();
                    return;
                }
                return;
            }
        }
        if (num != null && num.intValue() == 2131362467) {
            // The second mode locks portrait, clears the layout anchor and ends a transition, then
            // goes immersive only when the boolean resource is false.
            playerScreenController.requestPortraitLock();
            playerScreenController.clearLayoutAnchor();
            ((PlayerMotionLayout) playerScreenController.getBinding().root).setTransition(2131362689);
            ((PlayerMotionLayout) playerScreenController.getBinding().root).transitionToEnd();
            if (AppContext.getResources().getBoolean(2131034118)) {
                return;
            }
            playerScreenController.switchToImmersive();
        }
    }

    @Override
    public final void onSettingsClick() {
        BasePlayerDelegate delegate = this.host.playbackSession;
    }

    @Override
    public final boolean isSeekAllowed() {
        BasePlayerDelegate delegate = this.host.playbackSession;
        if (delegate != null) {
            return delegate.isSeekAllowed();
        }
        return true;
    }

    @Override
    public final void onSpeedClick(Player player) {
        PlayerScreenController playerScreenController = this.host;
        // The tag lookup keeps a second tap from opening another speed dialog while one is already
        // attached.
        if (playerScreenController.activity.getSupportFragmentManager().findFragmentByTag("speedDialog") == null) {
            PlaybackSpeedDialog playbackSpeedDialog = new PlaybackSpeedDialog();
            // The player must be a G_2; any other Player type fails this cast.
            G_2 exoPlayer = (G_2) player;
            exoPlayer.W();
            O_2 playbackParameters = exoPlayer.d0.n;
            // The dialog receives the current speed, or 1.0 when no parameters are available.
            playbackSpeedDialog.setArguments(BundleKt.bundleOf(new Pair[]{new Pair("playback_speed", Float.valueOf(playbackParameters != null ? playbackParameters.speed : 1.0f))}));
            playbackSpeedDialog.show(playerScreenController.activity.getSupportFragmentManager(), "speedDialog");
        }
    }

    @Override
    public final void onPlayPauseClick(Player player, boolean playWhenReady) {
        G_2 exoPlayer = (G_2) player;
        // playWhenReady is set before the session is asked, so the position passed to onPlayPause
        // is read after the change.
        exoPlayer.setPlayWhenReady(playWhenReady);
        PlayerScreenController playerScreenController = this.host;
        ((AppCompatImageView) playerScreenController.getBinding().logoImage).setImageResource(playWhenReady ? 2131231105 : 2131231107);
        BasePlayerDelegate delegate = playerScreenController.playbackSession;
        // The player's a call runs only when the session's handlePlayWhenReady returns true.
        if (delegate != null && delegate.handlePlayWhenReady(playWhenReady)) {
            ((k0.h_2) player).a();
        }
        BasePlayerDelegate delegate2 = playerScreenController.playbackSession;
        if (delegate2 != null) {
            delegate2.onPlayPause(exoPlayer.getCurrentPosition(), playWhenReady);
        }
    }

    @Override
    public final void onTracksChanged(Player player) {
        PlayerScreenController playerScreenController = this.host;
        // fullscreenFlag is set before the dialog is shown, so the dialog opens once while the
        // flag stays true; when no group has a supported type, the method returns without setting
        // the flag, so a later track change can still open it.
        if (!playerScreenController.fullscreenFlag) {
            ImmutableList supportedTypes = TrackSelectionDialog.CATEGORY_IDS;
            UnmodifiableListIterator groups = player.getCurrentTracks().getGroups().listIterator(0);
            Tracks.Group group;
            // the dialog is shown only once a track of a supported type is present
            do {
                if (!groups.hasNext()) {
                    return;
                }
                group = (Tracks.Group) groups.next();
            } while (!TrackSelectionDialog.CATEGORY_IDS.contains(group.getMediaTrackGroup().type));
            playerScreenController.fullscreenFlag = true;
            TrackSelectionDialog.create(player, new DismissListener(1, playerScreenController)).show(playerScreenController.activity.getSupportFragmentManager(), null);
        }
    }

    @Override
    public final void onAspectRatioClick() {
        PlayerScreenController playerScreenController = this.host;
        AspectRatioFrameLayout aspectRatioFrameLayout = ((DoubleTapPlayerView) playerScreenController.getBinding().playerView).aspectRatioFrame;
        // The resize mode cycles 0 to 4 and wraps: 4 or anything higher gives 0. A
        // missing frame counts as 0, so the next mode is 1.
        int currentMode = aspectRatioFrameLayout != null ? aspectRatioFrameLayout.getResizeMode() : 0;
        int nextMode = currentMode < 4 ? currentMode + 1 : 0;
        AspectRatioFrameLayout aspectRatioFrameLayout2 = ((DoubleTapPlayerView) playerScreenController.getBinding().playerView).aspectRatioFrame;
        // The frame is changed and relaid out only when its mode differs, but the session, when
        // present, is told nextMode even without a frame; a frame in mode 2 moves to 3, one in
        // mode 4 to 0.
        if (aspectRatioFrameLayout2 != null && aspectRatioFrameLayout2.getResizeMode() != nextMode) {
            aspectRatioFrameLayout2.setResizeMode(nextMode);
            aspectRatioFrameLayout2.requestLayout();
        }
        BasePlayerDelegate delegate = playerScreenController.playbackSession;
        if (delegate != null) {
            delegate.setResizeMode(nextMode);
        }
    }

    @Override
    public final void setPlaying(Player player, boolean playWhenReady) {
        // Same effects as a play or pause click, including the logo update and both session calls.
        onPlayPauseClick(player, playWhenReady);
    }

    /**
     * Channel keys have no action on this screen.
     */
    @Override
    public final void switchChannel() {
    }

    /**
     * The extra controls (VR, subtitles) are never shown on this screen.
     */
    @Override
    public final boolean checkExtraControls() {
        return false;
    }

    @Override
    public final boolean canSeek() {
        return isSeekAllowed();
    }

    @Override
    public final void onPlayingChanged(boolean playing) {
        onPlayWhenReadyChanged(playing);
    }

    @Override
    public final long getPosition(Player player) {
        return getCurrentPosition(player);
    }
}
