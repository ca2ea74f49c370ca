package app.dispatch;

import androidx.media3.common.Player;

import app.control.PlaybackActions;

/**
 * The control view's dispatcher until the screen installs its own: it plays and pauses the player
 * itself, reports the player's own position and duration, always allows seeking and shows no
 * extra controls.
 */
public final class DefaultPlaybackActions implements PlaybackActions {
    @Override
    public void setPlaying(Player player, boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    @Override
    public void switchChannel() {
    }

    @Override
    public boolean checkExtraControls() {
        return false;
    }

    @Override
    public boolean canSeek() {
        return true;
    }

    @Override
    public void onPlayingChanged(boolean playing) {
    }

    @Override
    public long getPosition(Player player) {
        return player.getCurrentPosition();
    }

    @Override
    public long getDuration(Player player) {
        return player.getDuration();
    }
}
