package engine;

import androidx.media3.common.AudioAttributes;

/**
 * Stand-in: ExoPlayerImpl's audio focus manager (and its audio enabler), as PlaybackEventConsumer's
 * inlined setAudioAttributes(attributes, true) reaches them. The focus manager hands the attributes
 * on to the player's public setAudioAttributes(attributes, handleAudioFocus = true); the player
 * then keeps focus and play-when-ready itself, so updatePlayerState asks nothing more of it.
 */
public final class AudioFocusManager {
    private final androidx.media3.exoplayer.ExoPlayer player;

    AudioFocusManager(androidx.media3.exoplayer.ExoPlayer player) {
        this.player = player;
    }

    public void setAttributes(AudioAttributes audioAttributes) {
        if (player != null) {
            player.setAudioAttributes(audioAttributes, true);
        }
    }

    /** The player command for the state: 1, play when ready (the player decides for itself). */
    public int updatePlayerState(int playbackState, boolean playWhenReady) {
        return 1;
    }

    /** The player it calls back (cleared before release). */
    public Object playerControl;

    /** As updatePlayerState (the inlined stop() names it so). */
    public int updateAudioFocus(int playbackState, boolean playWhenReady) {
        return updatePlayerState(playbackState, playWhenReady);
    }

    /** The real player gives up audio focus when it is released. */
    public void release() {
    }
}
