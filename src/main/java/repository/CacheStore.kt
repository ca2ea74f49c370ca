package repository

import api.models.BaseEntity
import api.models.BaseEntitySerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import retrofit2.Response

/**
 * The store that api/client/SessionApiClient keeps beside its two services (app/di hands it an
 * app.api.json.GlobalTvApi): it holds the Json that the session's cached payloads are read with.
 */
interface CacheStore {
    val json: Json

    /**
     * The session's calls go through it as cache.load(LoadParamsCoroutine(client, params))
     * (app/coroutines LoginLambda, ServerCheckLambda): the call is run and its body handed back.
     * A refused call throws an IOException with the back end's message (error.message, as the
     * repositories read it), which the sign-in screen shows.
     */
    suspend fun load(block: suspend () -> Any?): Any? {
        val result = block()
        val response = result as? Response<*> ?: return result
        if (response.isSuccessful) return response.body()
        val message = try {
            val base = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, response.errorBody()!!.string())
            base.error?.message ?: base.message
        } catch (e: Exception) {
            null
        }
        throw java.io.IOException(message ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка")
    }
}
