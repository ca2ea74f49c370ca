/*
 * Wraps calls to ApiService endpoints, each method sending one request and turning the raw reply
 * into a Result. Every method follows the same path. First, the server-time header, when present,
 * goes to ClockProvider. A successful reply then yields its body, unless the body is a BaseEntity
 * carrying an error. A failed reply yields an error whose message comes from the parsed error
 * body, then a header, then a fixed text. The json instance handed to BaseRepository decodes the
 * error bodies, and no other state is kept between calls.
 */
package api.repository

import android.net.Uri
import api.models.BaseEntity
import api.models.BaseEntitySerializer
import api.models.Error
import tv.evrodor.kartinatv.R
import app.api2.ApiService
import app.context.AppContext
import app.result.Result
import app.result.ResultFactory
import clock.ClockProvider
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import repository.BaseRepository
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive

/**
 * service sends the requests; json is passed to BaseRepository and is the decoder used for error
 * bodies in every method.
 */
class ApiRepository(
    private val service: ApiService,
    json: Json
) : BaseRepository(json) {

    /**
     * Requests the given URL, passing its query parameters separately.
     */
    suspend fun fetchByUrl(url: String): Result<JsonElement> {
        val uri = Uri.parse(url)
        // Splits the URL into a bare path and a parameter map, so "epg/list?day=3&ch=7" gives path
        // "epg/list" and params {day=3, ch=7}.
        val path = uri.buildUpon().clearQuery().toString()
        // queryParameterNames is a set, so a repeated key keeps only the first value
        // getQueryParameter returns; a null value is stored as an empty string.
        val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
        val apiResponse = service.fetchPathEpg(path, params)
        val rw = apiResponse.response
        // Headers are read before success is checked, so the clock is fed by failed replies too; a
        // non-numeric header value makes toLong throw out of the call.
        val h = rw.headers
        // Sync the local clock with the server time
        h.get("X-Api-Servertime")?.let { ClockProvider.reportLongMs(it.toLong()) }
        return if (rw.isSuccessful) {
            // A missing body becomes an empty JSON string primitive, so a success result never
            // carries null.
            val payload = apiResponse.body ?: JsonPrimitive("")
            // A 2xx reply can still be a failure: a BaseEntity body whose error field is set is
            // returned as that error.
            if (payload is BaseEntity && payload.error != null) {
                ResultFactory.error(payload.error!!)
            } else {
                successResult(payload)
            }
        } else {
            val code = rw.code
            val errorBody = apiResponse.errorBody
            if (errorBody != null) {
                var msg: String? = null
                // Reading or decoding the error body may throw; any exception is swallowed and
                // leaves msg null, so the fallbacks below apply.
                try {
                    val raw = errorBody.string()
                    val base = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, raw)
                    val error = base.error
                    // The nested error's message takes precedence over the top-level message;
                    // either may be null.
                    msg = if (error != null) error.message else base.message
                } catch (e: Exception) { }
                // Fallback order is decoded message, then the X-Api-Error-Message header, then a
                // fixed generic text.
                if (msg == null) msg = h.get("X-Api-Error-Message") ?: "Ошибка"
                // The HTTP status code goes into the Error as its first argument.
                ResultFactory.error(Error(code, 0, msg))
            } else {
                // With no error body, the result carries only the localized server-unavailable
                // text and no status code.
                errorResult(AppContext.get().getString(R.string.serv_unavail))
            }
        }
    }

    /**
     * Calls getChannelList with no arguments and maps the reply exactly as fetchByUrl does, typed
     * as Result<Any>.
     */
    suspend fun fetchDefault(): Result<Any> {
        val apiResponse = service.getChannelList()
        val rw = apiResponse.response
        val h = rw.headers
        // Sync the local clock with the server time
        h.get("X-Api-Servertime")?.let { ClockProvider.reportLongMs(it.toLong()) }
        return if (rw.isSuccessful) {
            val payload = apiResponse.body ?: JsonPrimitive("")
            if (payload is BaseEntity && payload.error != null) {
                ResultFactory.error(payload.error!!)
            } else {
                successResult(payload)
            }
        } else {
            val code = rw.code
            val errorBody = apiResponse.errorBody
            if (errorBody != null) {
                var msg: String? = null
                try {
                    val raw = errorBody.string()
                    val base = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, raw)
                    val error = base.error
                    msg = if (error != null) error.message else base.message
                } catch (e: Exception) { }
                // Same fallback order as fetchByUrl: body message, header, then fixed text.
                if (msg == null) msg = h.get("X-Api-Error-Message") ?: "Ошибка"
                ResultFactory.error(Error(code, 0, msg))
            } else {
                errorResult(AppContext.get().getString(R.string.serv_unavail))
            }
        }
    }

    /**
     * Requests the given URL, passing its query parameters separately.
     * Adds a "protect" parameter unless [protect] is blank.
     *
     * @param url The path (with optional query params) to request.
     * @param protect Protection value; added only if not blank.
     */
    suspend fun fetchProtected(url: String, protect: String): Result<JsonElement> {
        val uri = Uri.parse(url)
        // Path and parameters are split the same way as in fetchByUrl before the protect choice.
        val path = uri.buildUpon().clearQuery().toString()
        val params = uri.queryParameterNames.associateWith { uri.getQueryParameter(it) ?: "" }
        // A blank protect, empty or whitespace only, goes to fetchPathPayload with only the URL's
        // own parameters; otherwise fetchPathJson is used.
        val apiResponse = if (protect.isBlank()) {
            service.fetchPathPayload(path, params)
        } else {
            // Map plus replaces any protect already present in the URL's query with the given
            // value, so ?protect=a with protect "b" sends b.
            service.fetchPathJson(path, params + ("protect" to protect))
        }
        val rw = apiResponse.response
        val h = rw.headers
        // Sync the local clock with the server time
        h.get("X-Api-Servertime")?.let { ClockProvider.reportLongMs(it.toLong()) }
        return if (rw.isSuccessful) {
            val payload = apiResponse.body ?: JsonPrimitive("")
            // Even on the protected path, an error field in a successful body wins over the
            // payload.
            if (payload is BaseEntity && payload.error != null) {
                ResultFactory.error(payload.error!!)
            } else {
                successResult(payload)
            }
        } else {
            val code = rw.code
            val errorBody = apiResponse.errorBody
            if (errorBody != null) {
                var msg: String? = null
                try {
                    val raw = errorBody.string()
                    val base = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, raw)
                    val error = base.error
                    msg = if (error != null) error.message else base.message
                } catch (e: Exception) { }
                if (msg == null) msg = h.get("X-Api-Error-Message") ?: "Ошибка"
                ResultFactory.error(Error(code, 0, msg))
            } else {
                errorResult(AppContext.get().getString(R.string.serv_unavail))
            }
        }
    }

    /**
     * Calls getChannels with the id and a fixed second argument of 1, then applies the shared
     * reply mapping.
     */
    suspend fun fetchById(id: Int): Result<Any> {
        val apiResponse = service.getChannels(id, 1)
        val rw = apiResponse.response
        val h = rw.headers
        // Sync the local clock with the server time
        h.get("X-Api-Servertime")?.let { ClockProvider.reportLongMs(it.toLong()) }
        return if (rw.isSuccessful) {
            val payload = apiResponse.body ?: JsonPrimitive("")
            if (payload is BaseEntity && payload.error != null) {
                ResultFactory.error(payload.error!!)
            } else {
                successResult(payload)
            }
        } else {
            val code = rw.code
            val errorBody = apiResponse.errorBody
            if (errorBody != null) {
                var msg: String? = null
                try {
                    val raw = errorBody.string()
                    val base = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, raw)
                    val error = base.error
                    msg = if (error != null) error.message else base.message
                } catch (e: Exception) { }
                // Same message fallback chain as above; the result still carries the HTTP code.
                if (msg == null) msg = h.get("X-Api-Error-Message") ?: "Ошибка"
                ResultFactory.error(Error(code, 0, msg))
            } else {
                errorResult(AppContext.get().getString(R.string.serv_unavail))
            }
        }
    }

    /**
     * Sends "show" or "hide" for the given id.
     * @param visible Whether "show" (true) or "hide" (false) is sent
     */
    suspend fun setVisibility(id: Int, visible: Boolean, order: Int): Result<JsonElement> {
        // true sends "show" and false sends "hide"; order is forwarded to the service unchanged.
        val visibility = if (visible) "show" else "hide"
        val apiResponse = service.sendChannelCommand(id, visibility, order)
        val rw = apiResponse.response
        val h = rw.headers
        // Sync the local clock with the server time
        h.get("X-Api-Servertime")?.let { ClockProvider.reportLongMs(it.toLong()) }
        return if (rw.isSuccessful) {
            val payload = apiResponse.body ?: JsonPrimitive("")
            // A command that the server rejects inside a successful reply surfaces here as an
            // error result.
            if (payload is BaseEntity && payload.error != null) {
                ResultFactory.error(payload.error!!)
            } else {
                successResult(payload)
            }
        } else {
            val code = rw.code
            val errorBody = apiResponse.errorBody
            if (errorBody != null) {
                var msg: String? = null
                try {
                    val raw = errorBody.string()
                    val base = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, raw)
                    val error = base.error
                    msg = if (error != null) error.message else base.message
                } catch (e: Exception) { }
                if (msg == null) msg = h.get("X-Api-Error-Message") ?: "Ошибка"
                ResultFactory.error(Error(code, 0, msg))
            } else {
                errorResult(AppContext.get().getString(R.string.serv_unavail))
            }
        }
    }

    suspend fun fetchByIndex(option: Int): Result<JsonElement> {
        // option is passed straight to resetChannelProtection; the reply then goes through the
        // shared mapping.
        val apiResponse = service.resetChannelProtection(option)
        val rw = apiResponse.response
        val h = rw.headers
        // Sync the local clock with the server time
        h.get("X-Api-Servertime")?.let { ClockProvider.reportLongMs(it.toLong()) }
        return if (rw.isSuccessful) {
            val payload = apiResponse.body ?: JsonPrimitive("")
            if (payload is BaseEntity && payload.error != null) {
                ResultFactory.error(payload.error!!)
            } else {
                successResult(payload)
            }
        } else {
            val code = rw.code
            val errorBody = apiResponse.errorBody
            if (errorBody != null) {
                var msg: String? = null
                try {
                    val raw = errorBody.string()
                    val base = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, raw)
                    val error = base.error
                    msg = if (error != null) error.message else base.message
                } catch (e: Exception) { }
                // Decoded message first, then the header, then the fixed text, as in the other
                // methods.
                if (msg == null) msg = h.get("X-Api-Error-Message") ?: "Ошибка"
                ResultFactory.error(Error(code, 0, msg))
            } else {
                // Without an error body, the status code is dropped and only the localized
                // unavailable text is returned.
                errorResult(AppContext.get().getString(R.string.serv_unavail))
            }
        }
    }
}
