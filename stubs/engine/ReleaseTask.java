package engine;

/** Stand-in: the "released" condition that release() waits on (kind 1: internalPlayer.released). */
public final class ReleaseTask {
    public final int kind;
    public final PlayerLooper looper;

    public ReleaseTask(int kind, PlayerLooper looper) {
        this.kind = kind;
        this.looper = looper;
    }

    public boolean get() {
        return looper.released;
    }
}
