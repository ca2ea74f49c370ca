/*
 * Runs RetryHelper.retryDefault inside runBlocking with blocks that throw a chosen number of
 * times, and counts the calls to see how many tries are made and what reaches the caller.
 */
package app.net.retry

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.fail
import org.junit.Test

/** The network calls rest on retryDefault: three tries, IOException retried, the last one thrown. */
class RetryHelperTest {

    @Test
    fun ioExceptionIsRetriedUntilACallSucceeds() = runBlocking {
        var calls = 0
        // The block throws while calls is 1 or 2, so the third try is the one that returns ok.
        val result = RetryHelper.retryDefault {
            calls++
            if (calls < 3) throw IOException("attempt $calls")
            "ok"
        }
        assertEquals("ok", result)
        assertEquals(3, calls)
    }

    @Test
    fun lastFailureReachesTheCallerAndOtherErrorsAreNotRetried() = runBlocking {
        val failures = mutableListOf<IOException>()
        try {
            // Each exception is stored before it is thrown, so the catch can check the count and
            // also that the very object from the third try is rethrown, not a wrapper.
            RetryHelper.retryDefault<String> { throw IOException("attempt ${failures.size + 1}").also { failures += it } }
            fail("the last IOException must reach the caller")
        } catch (e: IOException) {
            assertEquals(3, failures.size)
            assertSame(failures.last(), e)
        }

        var calls = 0
        try {
            // The block throws on its first call, and calls staying at 1 shows that this error
            // escapes at once.
            RetryHelper.retryDefault<String> { calls++; throw IllegalStateException("not a network error") }
            fail("an error that is not an IOException must reach the caller")
        } catch (e: IllegalStateException) {
            assertEquals(1, calls)
        }
    }
}
