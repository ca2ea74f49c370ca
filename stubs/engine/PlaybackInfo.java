package engine;

/**
 * Stand-in: the player's PlaybackInfo as the inlined stop() and release() read and copy it; the
 * real player keeps its own, so the copies are this same object.
 */
public final class PlaybackInfo {
    /** The real player whose state this stands for (its error is read through it). */
    public androidx.media3.common.Player player;
    public boolean sleepingForOffload;
    public Object periodId;
    public long position;
    public long positionUs;
    public long bufferedPositionUs;
    public long totalBufferedDurationUs;

    public PlaybackInfo copyAwake() {
        return this;
    }

    public PlaybackInfo copyWithPlaybackState(int playbackState) {
        return this;
    }

    public PlaybackInfo copyWithLoadingPeriodId(Object periodId) {
        return this;
    }
}
