package k0;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.common.Player;

/**
 * Stand-in: media3's BasePlayer under its shrunk name, a Player over the real player: f is
 * isPlaying, g(index, position, isRepeatingCurrentItem) is seekTo(index, position), a is
 * seekToDefaultPosition.
 */
public class h_2 extends ForwardingPlayer {
    public h_2(Player player) {
        super(player);
    }

    public final boolean f() {
        return isPlaying();
    }

    public final void g(int mediaItemIndex, long positionMs, boolean isRepeatingCurrentItem) {
        seekTo(mediaItemIndex, positionMs);
    }

    /** seekToDefaultPosition. */
    public final void a() {
        seekToDefaultPosition();
    }
}
