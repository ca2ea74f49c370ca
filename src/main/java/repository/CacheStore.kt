package repository

import kotlinx.serialization.json.Json

/**
 * The store that api/client/SessionApiClient keeps beside its two services (app/di hands it an
 * app.api.json.GlobalTvApi): it holds the Json that the session's cached payloads are read with.
 */
interface CacheStore {
    val json: Json

    /**
     * The session's calls go through it as cache.load(LoadParamsCoroutine(client, params))
     * (app/coroutines LoginLambda, ServerCheckLambda): the call is run and its body handed back;
     * a refused answer throws.
     */
    suspend fun load(block: suspend () -> Any?): Any? = when (val answer = block()) {
        is retrofit2.Response<*> -> if (answer.isSuccessful) answer.body() else throw retrofit2.HttpException(answer)
        else -> answer
    }
}

