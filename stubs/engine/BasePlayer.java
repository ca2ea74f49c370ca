package engine;


import androidx.media3.common.Player;

/**
 * Stand-in: the player base class under the name PlaybackEventConsumer gives it; a media3 Player
 * that hands every call on to the player it wraps.
 */
public class BasePlayer extends k0.h_2 {
    public BasePlayer(Player player) {
        super(player);
    }
}
