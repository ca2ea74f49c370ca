/*
 * Runs ReportEmitter(true) inside a flow builder and expects exactly one Result, with LOADING
 * status and null data. Running ReportEmitterAlt(false) the same way must produce an empty flow.
 */
package app.error

import app.result.Result
import app.result.Status2
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** A load announces itself with one loading Result only when asked to. */
class ReportEmitterTest {

    @Test
    fun enabledEmitterEmitsOneLoadingResult() = runBlocking {
        // toList collects the whole flow, so any extra emission would change the size.
        val emitted = flow<Result<Nothing?>?> { ReportEmitter(true)(this) }.toList()
        assertEquals(1, emitted.size)
        assertEquals(Status2.LOADING, emitted[0]!!.status)
        assertNull(emitted[0]!!.data)
    }

    @Test
    fun disabledEmitterEmitsNothing() = runBlocking {
        assertTrue(flow<Result<Nothing?>?> { ReportEmitterAlt(false)(this) }.toList().isEmpty())
    }
}
