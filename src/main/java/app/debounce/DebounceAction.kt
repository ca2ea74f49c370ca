package app.debounce

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/**
 * Body of a Debouncer job: waits delayMillis, then hands the text to the debouncer's callback. A
 * newer call cancels the job while it waits, so the text of a cancelled job is never handed on.
 * The continuation is the one a coroutine body is built with; this body needs none of its own.
 */
class DebounceAction(
    private val text: String,
    private val delayMillis: Long,
    private val debouncer: Debouncer,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(delayMillis)
        debouncer.callback.invoke(text)
    }
}
