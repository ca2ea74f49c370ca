/*
 * Contract for a byte source that reads into an Okio Buffer, exposes its Timeout and can be
 * closed.
 */
package app.socket.io;

import java.io.Closeable;

import okio.Buffer;
import okio.Timeout;

public interface Source extends Closeable {
    long read(Buffer sink, long byteCount);

    Timeout timeout();
}
