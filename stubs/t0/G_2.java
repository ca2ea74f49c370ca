package t0;

import android.os.Looper;

import androidx.media3.common.Player;

/**
 * Stand-in: ExoPlayerImpl under its shrunk name (engine.MediaPlayerImpl, which PlayerHolder makes,
 * extends it), with the members that the player controls and the speed setting reach: s is the
 * application looper, l the listener set (a is add), H removeListener, y getPlaybackState, x
 * getPlayWhenReady, w getDuration, l() getCurrentPosition, p getCurrentMediaItemIndex. d0 is the
 * playback info, whose playback parameters n W() (the thread check) reads from the real player;
 * the inlined setPlaybackParameters sends them through k.H.a(4, parameters).b(), which hands them
 * on to the real player's setPlaybackParameters; D (pending operations) and T (the listener
 * update) are the player's own bookkeeping.
 */
public class G_2 extends engine.BasePlayer {
    public final Player realPlayer;
    public final Looper s;
    public final listeners.ListenerSet l;
    public Info d0 = new Info(null);
    public int D;
    public final Internal k;

    public G_2(androidx.media3.exoplayer.ExoPlayer player) {
        super(player);
        this.realPlayer = player;
        this.s = player.getApplicationLooper();
        this.l = new listeners.ListenerSet(player);
        this.k = new Internal(player);
    }

    public final int y() {
        return getPlaybackState();
    }

    public final boolean x() {
        return getPlayWhenReady();
    }

    public final long w() {
        return getDuration();
    }

    public final long l() {
        return getCurrentPosition();
    }

    public final int p() {
        return getCurrentMediaItemIndex();
    }

    public final void H(Player.Listener listener) {
        removeListener(listener);
    }

    /** The thread check; also takes the real player's current playback parameters into d0. */
    public final void W() {
        d0 = new Info(new k0.O_2(realPlayer.getPlaybackParameters()));
    }

    public final void T(Info info, int a, int b, boolean c, int d, long e, int f, boolean g) {
        d0 = info;
    }

    /** The playback info as the speed setting reads and copies it: n is its playback parameters. */
    public static final class Info {
        public final k0.O_2 n;

        public Info(k0.O_2 n) {
            this.n = n;
        }

        public Info f(k0.O_2 parameters) {
            return new Info(parameters);
        }
    }

    /** The internal player, whose handler H takes the set-parameters message (what 4). */
    public static final class Internal {
        public final InternalHandler H;

        Internal(Player player) {
            this.H = new InternalHandler(player);
        }
    }

    public static final class InternalHandler {
        private final Player player;

        InternalHandler(Player player) {
            this.player = player;
        }

        public InternalMessage a(int what, Object payload) {
            return new InternalMessage(player, what, payload);
        }
    }

    /** b() sends it: what 4 (set playback parameters) is the real player's setPlaybackParameters. */
    public static final class InternalMessage {
        private final Player player;
        private final int what;
        private final Object payload;

        InternalMessage(Player player, int what, Object payload) {
            this.player = player;
            this.what = what;
            this.payload = payload;
        }

        public void b() {
            if (what == 4 && payload instanceof k0.O_2) {
                player.setPlaybackParameters(((k0.O_2) payload).toPlaybackParameters());
            }
        }
    }
}
