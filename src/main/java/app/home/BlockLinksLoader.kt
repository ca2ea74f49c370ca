package app.home

import app.log2.Logger2
import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation
import tv.evrodor.kartinatv.base.dto.Links

class BlockLinksLoader(
    private val repository: HomeRepository,
    private val links: Links,
    private val forceRefresh: Boolean,
    private val promoType: String
) : suspend (FlowCollector<*>) -> Unit {
    /** The form the favourite clicks build it in (continuation first, unused). */
    @Suppress("UNUSED_PARAMETER")
    constructor(continuation: Continuation<*>?, repository: HomeRepository, links: Links, forceRefresh: Boolean, promoType: String) :
        this(repository, links, forceRefresh, promoType)

    /** CombinedFlow's block form: the collector it hands in gets this loader's results. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<*>) = invoke().collect(p1 as FlowCollector<Result<List<Promo>>>)

    suspend operator fun invoke() = flow<Result<List<Promo>>> {
        // A failure here is only logged; the lookup by key below still runs.
        try {
            RetryHelper.retryDefault {
                RequestLinksSuspend(
                    repository,
                    links,
                    forceRefresh
                )
            }
        } catch (e: Exception) {
            Logger2.logDebug(e.toString())
        }
        // Runs whether or not the links request above succeeded, and only its result decides what
        // is emitted.
        val result = RetryHelper.retryDefault {
            RequestByKeySuspend(
                repository,
                promoType
            )
        } as Result<*>
        // A success that carries null data is emitted as an error, not as an empty list.
        if (result.status == Status2.SUCCESS && result.data != null) {
            emit(Result(Status2.SUCCESS, result.data as List<Promo>, null))
        } else {
            emit(ResultFactory.error<List<Promo>>(result.error!!))
        }
    }
}
