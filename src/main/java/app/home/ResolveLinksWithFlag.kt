/*
 * Sends a view event for a content item through the repository's localStore inside
 * RetryHelper.retryDefault, then emits one Result: the data formatted on success, or an error
 * built from r.error.
 */
package app.home

import app.error.StringFormatter

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import app.session.SessionPrefs
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<*>>.ResolveLinksWithFlag(source: Any, repository: HomeRepository, contentId: String, quality: String, timestamp: Long, flag: Boolean) {
    RetryHelper.retryDefault {
        // Requires source to be a String; any other type throws ClassCastException before the
        // event is sent.
        val s = source as String
        // The session id is read from SessionPrefs using the current coroutine context.
        val sessionId = SessionPrefs.runInContextSecond(currentCoroutineContext()) as String
        repository.localStore.sendViewEvent(contentId, quality, sessionId, timestamp, flag)
    }
        .let { r -> if (r.status == Status2.SUCCESS && r.data != null) StringFormatter.format(r.data, Status2.SUCCESS, r.data, null) as Result<*> else r.error.let { ResultFactory.error<Any?>(it!!) } }
        .also { emit(it) }
}
