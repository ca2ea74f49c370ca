package app.start

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import timber.log.Timber

internal class ProfileListLoader(
    private val deps: StartRepository,
    private val forceRefresh: Boolean,
    private val sessionKey: String
) : suspend (FlowCollector<*>) -> Unit {
    /** The form the Start favourite's click builds it in (continuation first, unused). */
    @Suppress("UNUSED_PARAMETER")
    constructor(continuation: Continuation<*>?, deps: StartRepository, forceRefresh: Boolean, sessionKey: String) :
        this(deps, forceRefresh, sessionKey)

    /** CombinedFlow's block form: the collector it hands in gets this loader's results. */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p1: FlowCollector<*>) = invoke(p1 as FlowCollector<Result<Any?>>)

    @JvmName("emitTo")
    suspend operator fun invoke(collector: FlowCollector<Result<Any?>>) {
        // A failed session refresh is only logged; the list is loaded anyway.
        try {
            // The refresh attempt finishes or fails before the list fetch starts.
            RetryHelper.retryDefault {
                StartSessionRefresher(
                    deps = deps,
                    forceRefresh = forceRefresh,
                    sessionKey = sessionKey
                ).invoke()
            }
        } catch (e: Exception) {
            // This is only logged at debug level, and collectors never see this failure.
            Timber.d(e.toString())
        }

        val response = RetryHelper.retryDefault {
            ProfileListFetcher(deps).invoke()
        }
        // A successful response without a list is emitted as an error.
        if (response.status == Status2.SUCCESS && response.data != null) {
            collector.emit(Result(Status2.SUCCESS, response.data, null))
        } else {
            collector.emit(ResultFactory.error<Any?>(response.error))
        }
    }
}
