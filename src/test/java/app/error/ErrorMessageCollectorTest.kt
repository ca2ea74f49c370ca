/*
 * Passes a throwable to ErrorMessageCollector.create with a collector that records what it emits,
 * requires exactly one Result and returns that Result's error message. With kind 0 a TLS handshake
 * failure gets the error_tls_handshake text. With kind 3 an exception's own message is kept, and a
 * missing one becomes error_something_went_wrong. With kind 13 the raw message is passed on.
 */
package app.error

import app.context.AppContext
import app.result.Result
import javax.net.ssl.SSLHandshakeException
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import tv.evrodor.kartinatv.R

/** A failure becomes one error Result whose message the screen shows. */
@RunWith(RobolectricTestRunner::class)
class ErrorMessageCollectorTest {

    @Before
    fun setUp() {
        // The Robolectric application is installed in AppContext before each test, because the
        // expected texts are read through AppContext.getResources().
        AppContext.application = RuntimeEnvironment.getApplication()
    }

    private fun messageOf(kind: Int, cause: Throwable): String = runBlocking {
        val emitted = mutableListOf<Result<Nothing>>()
        ErrorMessageCollector(kind, "test").create(FlowCollector { emitted += it }, cause)
        assertEquals(1, emitted.size)
        // error!! fails the test if the single Result carries no error.
        emitted[0].error!!.message
    }

    @Test
    fun handshakeFailureGetsItsOwnMessageNotTheIoOne() {
        assertEquals(
            AppContext.getResources().getString(R.string.error_tls_handshake),
            messageOf(0, SSLHandshakeException("bad certificate")),
        )
    }

    @Test
    fun otherFailuresKeepTheirMessageOrGetTheGenericText() {
        assertEquals("server said no", messageOf(3, RuntimeException("server said no")))
        assertEquals(
            AppContext.getResources().getString(R.string.error_something_went_wrong),
            messageOf(3, RuntimeException()),
        )
    }

    @Test
    fun kindsPastTwelveHandOnTheRawMessage() {
        assertEquals("bad certificate", messageOf(13, SSLHandshakeException("bad certificate")))
    }
}
