package repository

import api.models.BaseEntity
import kotlinx.serialization.json.Json

/**
 * The store that api/client/SessionApiClient keeps beside its two services (app/di hands it an
 * app.api.json.GlobalTvApi): it holds the Json that the session's cached payloads are read with.
 */
interface CacheStore {
    val json: Json

    /**
     * The session's calls go through it as cache.load(LoadParamsCoroutine(client, params))
     * (app/coroutines LoginLambda, ServerCheckLambda): the call is run and its body handed back.
     * A refused call throws, with the back end's message (the error body's, else its
     * X-Api-Error-Message header, else the HTTP status text).
     */
    suspend fun load(block: suspend () -> Any?): Any? {
        val response = block()
        if (response !is retrofit2.Response<*>) return response
        if (response.isSuccessful) return response.body()
        val entity = runCatching {
            json.decodeFromString(BaseEntity.serializer(), response.errorBody()!!.string())
        }.getOrNull()
        throw java.io.IOException(
            entity?.error?.message ?: entity?.message ?: response.headers()["X-Api-Error-Message"] ?: response.message()
        )
    }
}
