package monitoring;

import androidx.media3.exoplayer.util.EventLogger;

/** Stand-in: media3's EventLogger (the player's logging analytics listener). */
public final class PlayerAnalyticsListener extends EventLogger {
}
