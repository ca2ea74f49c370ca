package app.socket.io;

import java.util.logging.Logger;

/**
 * Stand-in for okio's internal logger (JvmOkio.kt's "okio.Okio" Logger) that the app's copy of okio's
 * SocketAsyncTimeout (SocketTimeout) logs a failed close through.
 */
public final class Platform {
    public static final Logger logger = Logger.getLogger("okio.Okio");

    private Platform() {
    }
}
