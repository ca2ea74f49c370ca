package controlview;

import androidx.media3.common.Player;

/**
 * The player screen's answers to the control view (PlayerControls): its buttons, seeks, and the
 * position, duration and state it shows.
 */
public interface ControlViewListener {
    void onControlsShown();

    void onControlsHidden();

    void onExitFullscreen();

    void onPlayWhenReadyChanged(boolean playWhenReady);

    long getCurrentPosition(Player player);

    void onControlsTouched();

    void onSeek(long position, Player player, boolean fromUser);

    boolean isPlaying();

    long getDuration(Player player);

    void onFullscreenClick();

    void onSettingsClick();

    boolean isSeekAllowed();

    void onSpeedClick(Player player);

    void onPlayPauseClick(Player player, boolean playWhenReady);

    void onTracksChanged(Player player);

    void onAspectRatioClick();
}
