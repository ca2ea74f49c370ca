package media;

import android.content.Context;

/**
 * Stand-in: a playback analytics probe of a library that is not served here. PlayerHolder builds
 * one from the application context and registers it on the player through AudioProbeListener.
 * It reports nothing.
 */
public final class ContextAudioProbe {
    public final Context context;

    public ContextAudioProbe(Context context) {
        this.context = context;
    }
}
