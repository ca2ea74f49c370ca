/*
 * Fetches key through remoteApi.fetchByUrl inside RetryHelper.retryDefault, decodes a successful
 * JSON answer into a Url and emits it formatted, and emits an error Result from r.error otherwise.
 */
package app.home

import app.error.StringFormatter

import app.net.retry.RetryHelper
import app.result.Result
import app.result.ResultFactory
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<Result<*>>.ResolveWithPremierFallback(source: Any, key: String, repository: HomeRepository) {
    RetryHelper.retryDefault {
        // The cast throws ClassCastException for a non-String source, so no request is made then.
        source as String
        repository.remoteApi.fetchByUrl(key)
    }
        // The answer's JSON read as a Url with the client's Json, as StreamUrlLoader reads a channel's link.
        .let { r -> if (r.status == Status2.SUCCESS && r.data != null) StringFormatter.format(r.data, Status2.SUCCESS, repository.remoteApi.json.decodeFromJsonElement(api.models.Url.Companion.serializer() as kotlinx.serialization.KSerializer<api.models.Url>, r.data as kotlinx.serialization.json.JsonElement), null) as Result<*> else r.error.let { ResultFactory.error<Any?>(it!!) } }
        .also { emit(it) }
}
