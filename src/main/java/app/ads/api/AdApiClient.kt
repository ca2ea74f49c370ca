/*
 * Fetches ad and ad-policy data from the ad host and turns each HTTP response into a Result. Both
 * methods follow the same path: build a URL on baseUrl, call the service, pass any server-time
 * header to ClockProvider, then sort the response into a success, an error carried inside a
 * successful body, an error decoded from the error body, or a string-resource error when there is
 * no error body. The json instance given to BaseRepository is the one that decodes error bodies.
 */
package app.ads.api

import api.models.BaseEntity
import api.models.Error
import app.api2.TorrovoApi as AdApiService
import repository.BaseRepository
import app.context.AppContext
import app.result.Result
import app.result.ResultFactory
import clock.ClockProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive

class AdApiClient(
    private val service: AdApiService,
    json: Json
): BaseRepository(json) {

    private val baseUrl = config.ApiHosts.local("https://ad.tvprovider.example/api/json")

    suspend fun loadAd(
            ts: Long,
            uid: String,
            chId: Int,
            attempt: Int
    ): Result<Any> {
        // Values are placed into the query as given, so ts=100, uid="u1", chId=5, attempt=2 gives
        // "$baseUrl/ad?login=u1&cid=5&ts=100&counter=2&format=sd".
        val url = "$baseUrl/ad?login=$uid&cid=$chId&ts=$ts&counter=$attempt&format=sd"
        val response = service.fetchAd(url)
        val headers = response.raw().headers
        // The server time is read before the success check, so the clock is updated on failed
        // responses too; a non-numeric header makes toLong throw, and that exception leaves the
        // method.
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            ClockProvider.setServerTime(serverTime.toLong())
        }
        val raw = response.raw()
        if (raw.isSuccessful) {
            var body: Any? = response.body()
            // A missing body becomes an empty JsonPrimitive, so success is never handed null.
            if (body == null) {
                body = JsonPrimitive("")
            } else if (body is BaseEntity) {
                val error = body.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            return success(body)
        }
        val errorBody = response.errorBody()
        if (errorBody != null) {
            var message: String? = null
            try {
                val entity = json.decodeFromString(BaseEntity.serializer(), errorBody.string())
                val error = entity.error
                // The nested error's message wins over the entity's top-level message.
                message = if (error != null) error.message else entity.message
            } catch (e: Exception) {
                // an unparsable error body falls back to the header message below
            }
            if (message == null) {
                // If decoding failed or gave no message, the error-message header is used, then a
                // fixed fallback text.
                message = headers["X-Api-Error-Message"] ?: "\u041e\u0448\u0438\u0431\u043a\u0430"
            }
            // The error carries the HTTP status code of the raw response.
            return ResultFactory.error(Error(raw.code, 4, message))
        }
        // Reached only when the call failed and no error body is present.
        val string = AppContext.get().getString(2132017633)
        return errorResult(string)
    }

    /**
     * Runs the same steps as loadAd against "$baseUrl/policy", with no query parameters.
     */
    suspend fun loadPolicy(): Result<Any> {
        val url = "$baseUrl/policy"
        val response = service.fetchAdPolicy(url)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            ClockProvider.setServerTime(serverTime.toLong())
        }
        val raw = response.raw()
        if (raw.isSuccessful) {
            var body: Any? = response.body()
            if (body == null) {
                body = JsonPrimitive("")
            } else if (body is BaseEntity) {
                val error = body.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            return success(body)
        }
        val errorBody = response.errorBody()
        if (errorBody != null) {
            var message: String? = null
            try {
                val entity = json.decodeFromString(BaseEntity.serializer(), errorBody.string())
                val error = entity.error
                message = if (error != null) error.message else entity.message
            } catch (e: Exception) {
                // an unparsable error body falls back to the header message below
            }
            if (message == null) {
                message = headers["X-Api-Error-Message"] ?: "\u041e\u0448\u0438\u0431\u043a\u0430"
            }
            return ResultFactory.error(Error(raw.code, 4, message))
        }
        val string = AppContext.get().getString(2132017633)
        return errorResult(string)
    }

}
