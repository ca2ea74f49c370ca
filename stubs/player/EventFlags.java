package player;

import androidx.media3.common.FlagSet;

/** Stand-in: the event flags media3's ListenerSet hands to an iteration-finished event (FlagSet). */
public final class EventFlags {
    public final FlagSet flags;

    public EventFlags(FlagSet flags) {
        this.flags = flags;
    }
}
