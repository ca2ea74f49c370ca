/*
 * Bridges a flow's collect step to the owner's main dispatcher: each value is cast to Result and
 * run, with the owning view model, as a ListResultContinuation; the collector argument is ignored.
 */
package app.download

import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class RefreshCollector(
    private val owner: PromoBaseViewModel
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /** The form PromoBaseViewModel builds it in; the continuation is not used. */
    @Suppress("UNUSED_PARAMETER")
    constructor(owner: PromoBaseViewModel, continuation: Any?) : this(owner)

    override suspend operator fun invoke(collector: FlowCollector<Any?>, input: Any?) {
        withContext(
            owner.dispatchers.main,
            ListResultContinuation(input as Result<*>, owner, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
