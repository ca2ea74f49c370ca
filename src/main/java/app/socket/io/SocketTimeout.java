/*
 * Async timeout bound to a socket. When it fires, timedOut closes the socket so that blocked reads
 * or writes on it fail, and newTimeoutException reports the failure as a SocketTimeoutException
 * chained to any cause.
 */
package app.socket.io;

import app.util2.SupportUtils;

import okio.AsyncTimeout;

import java.io.IOException;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class SocketTimeout extends AsyncTimeout {
    public final Socket socket;

    public SocketTimeout(Socket socket) {
        this.socket = socket;
    }

    @Override
    public final IOException newTimeoutException(IOException cause) {
        SocketTimeoutException exception = new SocketTimeoutException("timeout");
        if (cause != null) {
            exception.initCause(cause);
        }
        return exception;
    }

    @Override
    public final void timedOut() {
        try {
            // Close failures are logged rather than rethrown, because timedOut is called from the
            // timeout's own watchdog thread.
            this.socket.close();
        } catch (Exception e) {
            Logger logger = Platform.logger;
            logger.log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e);
        } catch (AssertionError e2) {
            // Only AssertionErrors that isGetsocknameFailure accepts are logged; any other
            // AssertionError propagates.
            if (!SupportUtils.isGetsocknameFailure(e2)) {
                throw e2;
            }
            Logger logger2 = Platform.logger;
            logger2.log(Level.WARNING, "Failed to close timed out socket " + this.socket, (Throwable) e2);
        }
    }
}
