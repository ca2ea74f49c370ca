package app.control;

import androidx.media3.common.Player;

/**
 * What PlaybackControlView hands its key and button input to, and asks for the position, the
 * duration and whether seeking is allowed (its controlDispatcher). DefaultPlaybackActions acts on
 * the player directly; PlayerActivity installs the screen's PlayerControls instead.
 */
public interface PlaybackActions {
    void setPlaying(Player player, boolean playWhenReady);

    void switchChannel();

    boolean checkExtraControls();

    boolean canSeek();

    void onPlayingChanged(boolean playing);

    long getPosition(Player player);

    long getDuration(Player player);
}
