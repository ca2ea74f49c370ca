package encoding;

import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for a Firebase / datatransport internal (the library is not served here) that the shrinker merged into app.media.util.DispatchAdapter; nothing in the app reaches it. (an event encoder) */
public interface StreamEncoder {
    void encode(Object event, OutputStream stream) throws IOException;
}
