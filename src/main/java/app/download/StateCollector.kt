/*
 * Bridges a flow's collect step to the owner's main dispatcher for one content item: each value is
 * cast to Result and run, with the owner and contentId, as a PromoStateContinuation; the collector
 * argument is ignored.
 */
package app.download

import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class StateCollector(
    private val owner: PromoBaseViewModel,
    private val contentId: String
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /** The form PromoBaseViewModel builds it in; the continuation is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: PromoBaseViewModel, contentId: String, continuation: Any?) : this(owner, contentId)

    override suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        withContext(
            owner.dispatchers.main,
            PromoStateContinuation(input as Result<*>, owner, contentId, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
