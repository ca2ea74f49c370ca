package encoders;

import encoding.StreamEncoder;

/** Stand-in for a Firebase / datatransport internal (the library is not served here) that the shrinker merged into app.media.util.DispatchAdapter; nothing in the app reaches it. (the messaging event encoder; it writes nothing) */
public final class EventEncoders {
    public static final StreamEncoder ENCODER = (event, stream) -> { };

    private EventEncoders() {
    }
}
