package m6

import okio.AsyncTimeout
import okio.Sink
import okio.Source
import okio.Timeout
import okio.sink
import okio.source
import java.io.InputStream
import java.io.OutputStream
import java.net.Socket
import java.net.SocketTimeoutException

/*
 * Stand-ins for okio's internal socket streams as app/util2/SupportUtils builds them: the
 * socket's timeout (w_2: SocketAsyncTimeout), the stream sink/source (b_2/c_2 from a stream), and
 * the same wrapped in the timeout (b_2/c_2 from the timeout): each hands on to okio's public calls.
 */

/** The socket's async timeout: closes the socket when it fires. */
class w_2(private val socket: Socket) : AsyncTimeout() {
    override fun newTimeoutException(cause: java.io.IOException?): java.io.IOException {
        val ioe = SocketTimeoutException("timeout")
        if (cause != null) ioe.initCause(cause)
        return ioe
    }

    override fun timedOut() {
        try {
            socket.close()
        } catch (e: Exception) {
            // The socket is closing anyway.
        }
    }
}

class b_2 private constructor(private val delegate: Sink) : Sink by delegate {
    /** The stream as a sink (OutputStream.sink()). */
    constructor(out: OutputStream, timeout: Timeout) : this(out.sink())

    /** The sink wrapped in the socket's timeout (AsyncTimeout.sink). */
    constructor(timeout: w_2, sink: Sink) : this(timeout.sink(sink))
}

class c_2 private constructor(private val delegate: Source) : Source by delegate {
    /** The stream as a source (InputStream.source()). */
    constructor(input: InputStream, timeout: Timeout) : this(input.source())

    /** The source wrapped in the socket's timeout (AsyncTimeout.source). */
    constructor(timeout: w_2, source: Source) : this(timeout.source(source))
}
