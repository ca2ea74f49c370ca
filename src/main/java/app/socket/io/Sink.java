/*
 * Contract for a byte destination that is fed from an Okio Buffer, can be flushed and closed, and
 * exposes its Timeout.
 */
package app.socket.io;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

import okio.Buffer;
import okio.Timeout;

public interface Sink extends Closeable, Flushable {
    void write(Buffer source, long byteCount);

    @Override
    void close();

    Timeout timeout();

    @Override
    void flush() throws IOException;
}
