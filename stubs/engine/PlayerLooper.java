package engine;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in: ExoPlayerImplInternal, the playback thread that the inlined release() asks to stop. The
 * real player stops its own thread, so this one reads as already released.
 */
public final class PlayerLooper {
    public boolean released = true;
    public final Looper playbackLooper = Looper.getMainLooper();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final long releaseTimeoutMs = 500L;

    public synchronized void waitUninterruptibly(Object condition, long timeoutMs) {
    }
}
