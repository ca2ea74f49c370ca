package media;

import androidx.media3.exoplayer.analytics.AnalyticsListener;

/**
 * Stand-in: the analytics listener of the unserved probe library (see ContextAudioProbe). It takes
 * the player's analytics callbacks and hands nothing on.
 */
public final class AudioProbeListener implements AnalyticsListener {
    public final ContextAudioProbe probe;

    public AudioProbeListener(ContextAudioProbe probe) {
        this.probe = probe;
    }
}
