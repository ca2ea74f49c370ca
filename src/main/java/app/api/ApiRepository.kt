/*
 * Calls remote API endpoints through ApiService and turns each HTTP response into a Result. Every
 * method follows the same path: it loads credentials, calls the service with acceptLanguage "RU",
 * passes any X-Api-Servertime header to ClockProvider, then builds the Result. A 2xx body goes
 * through BaseRepository.toResult unless it is a BaseEntity that carries an error. A non-2xx
 * response is turned into an Error from its decoded body, a header, or a fixed text. Two methods
 * are public: the two code requests and fetchHistory send the client id and secret, and the rest
 * send the token from requestToken as authorization.
 */
package app.api

import app.context.AppContext
import tv.evrodor.kartinatv.R
import app.result.Result
import repository.BaseRepository
import app.result.ResultFactory
import app.session.CredentialsLoader
import clock.ClockProvider
import api.models.BaseEntity
import api.models.BaseEntitySerializer
import kotlinx.serialization.KSerializer
import api.models.Error
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

/**
 * Holds no mutable state of its own; the json instance is handed to BaseRepository and also used
 * here to decode error bodies, and every call reads credentials afresh through CredentialsLoader.
 */
class ApiRepository(
    val service: ApiService,
    json: Json
) : BaseRepository(json) {
    // Первый элемент пары учётных данных используется как токен запроса
    private suspend fun requestToken(context: CoroutineContext): String =
        withContext(context) { CredentialsLoader.load() }.first

    /**
     * The static overload lets a caller that holds only an ApiRepository reach the private
     * instance method; a null context falls back to the caller's own coroutineContext, so
     * withContext then runs the load without switching context.
     */
    companion object {
        /** requestToken as the compiled continuation (ApiCallRootContinuation) calls it: the repository first. */
        @JvmStatic
        suspend fun requestToken(api: ApiRepository, context: CoroutineContext?): String =
            api.requestToken(context ?: coroutineContext)
    }

    /**
     * Запрос кода подтверждения на телефон.
     */
    suspend fun requestPhoneCode(phone: String): Result<Any?> {
        // The first and second components of the loaded credentials go out as clientId and
        // clientSecret, so this request uses the client pair rather than the authorization token.
        val (clientId, clientSecret) = withContext(coroutineContext) { CredentialsLoader.load() }
        val response = service.requestPhoneCode(
            phone = phone,
            clientId = clientId,
            clientSecret = clientSecret,
            acceptLanguage = "RU"
        )

        // Обновим часы по заголовку сервера
        response.headers()["X-Api-Servertime"]?.let { serverTime ->
            ClockProvider.reportLong(serverTime.toLong())
        }

        // A 2xx status alone does not mean success: the body is still checked for an embedded
        // error below.
        if (response.isSuccessful) {
            // A missing body, for example an empty 2xx reply, is replaced by an empty JSON string
            // primitive so that toResult always receives a non-null value.
            var body = response.body() ?: JsonPrimitive("")
            if (body is BaseEntity) {
                // An error object inside a successful reply wins: the method returns it at once
                // and never calls toResult.
                body.error?.let { return ResultFactory.error(it) }
            }
            // Result building for a normal body is left to BaseRepository.toResult, shared with
            // every other method here.
            return toResult(body)
        }

        // Ошибка HTTP — распарсим тело и вернём ошибку
        val errorBody = response.errorBody()
            ?: return errorResult(AppContext.get().getString(R.string.error_unknown))
        // Any exception while reading or decoding the body, such as non-JSON text, yields a null
        // message instead of failing the call.
        val msg = try {
            val baseEntity = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
            val error = baseEntity.error
            // A nested error message is preferred over the top-level message; if the nested error
            // exists but has a null message, the top-level message is not consulted and the
            // fallback chain below takes over.
            if (error != null) error.message else baseEntity.message
        } catch (_: Exception) {
            null
        }
        // The message is chosen in order: the decoded message, then the X-Api-Error-Message
        // header, then the fixed text "Ошибка". For example, a 401 whose body is
        // {"error":{"message":"X"}} yields "X", while a 500 with an HTML body and no header yields
        // "Ошибка".
        val fallback = msg ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"
        // The HTTP status code is kept in the Error, so callers can tell a 401 from a 500 even
        // when the message is the same fixed fallback.
        return ResultFactory.error(Error(response.code(), message = fallback))
    }

    /** Запрос кода подтверждения (на email). */
    suspend fun requestEmailCode(email: String): Result<Any?> {
        // Uses the same client-credential pair as requestPhoneCode; only the service call and its
        // email argument differ.
        val (clientId, clientSecret) = withContext(coroutineContext) { CredentialsLoader.load() }
        val response = service.requestEmailCode(
            email = email,
            clientId = clientId,
            clientSecret = clientSecret,
            acceptLanguage = "RU"
        )
        // As in the other methods, the server time is reported whether or not the request
        // succeeded.
        response.headers()["X-Api-Servertime"]?.let { serverTime ->
            ClockProvider.reportLong(serverTime.toLong())
        }
        if (response.isSuccessful) {
            var body = response.body() ?: JsonPrimitive("")
            if (body is BaseEntity) {
                body.error?.let { return ResultFactory.error(it) }
            }
            return toResult(body)
        }
        // The error handling from here on matches requestPhoneCode step for step.
        val errorBody = response.errorBody()
            ?: return errorResult(AppContext.get().getString(R.string.error_unknown))
        val msg = try {
            val baseEntity = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
            val error = baseEntity.error
            if (error != null) error.message else baseEntity.message
        } catch (_: Exception) { null }
        val fallback = msg ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"
        return ResultFactory.error(Error(response.code(), message = fallback))
    }

    /** Получение профиля пользователя. */
    suspend fun fetchProfile(): Result<Any?> {
        // Sends the token from requestToken, loaded in the current coroutine context, as the
        // authorization value instead of the client pair.
        val clientToken = requestToken(coroutineContext)
        val response = service.getProfile(
            authorization = clientToken,
            acceptLanguage = "RU"
        )
        response.headers()["X-Api-Servertime"]?.let { serverTime ->
            ClockProvider.reportLong(serverTime.toLong())
        }
        // A successful body still goes through the embedded-error check before toResult, as in the
        // code requests.
        if (response.isSuccessful) {
            var body = response.body() ?: JsonPrimitive("")
            if (body is BaseEntity) {
                body.error?.let { return ResultFactory.error(it) }
            }
            return toResult(body)
        }
        // A non-2xx response yields an Error built from the decoded body, the X-Api-Error-Message
        // header, or the fixed text, in that order.
        val errorBody = response.errorBody()
            ?: return errorResult(AppContext.get().getString(R.string.error_unknown))
        val msg = try {
            val baseEntity = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
            val error = baseEntity.error
            if (error != null) error.message else baseEntity.message
        } catch (_: Exception) { null }
        val fallback = msg ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"
        return ResultFactory.error(Error(response.code(), message = fallback))
    }

    /** Получение баланса. */
    suspend fun fetchBalance(): Result<Any?> {
        val clientToken = requestToken(coroutineContext)
        val response = service.getBalance(
            authorization = clientToken,
            acceptLanguage = "RU"
        )
        // The one-line form does the same clock update as above, reporting the header value as a
        // Long.
        response.headers()["X-Api-Servertime"]?.let { ClockProvider.reportLong(it.toLong()) }
        if (response.isSuccessful) {
            var body = response.body() ?: JsonPrimitive("")
            if (body is BaseEntity) {
                body.error?.let { return ResultFactory.error(it) }
            }
            return toResult(body)
        }
        // The error path is the same as in every other method and keeps the HTTP status code in
        // the returned Error.
        val errorBody = response.errorBody()
            ?: return errorResult(AppContext.get().getString(R.string.error_unknown))
        val msg = try {
            val baseEntity = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
            val error = baseEntity.error
            if (error != null) error.message else baseEntity.message
        } catch (_: Exception) { null }
        val fallback = msg ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"
        return ResultFactory.error(Error(response.code(), message = fallback))
    }

    /** История заказов клиента. */
    suspend fun fetchHistory(): Result<Any?> {
        // Unlike the other fetch methods, history is requested with clientId and clientSecret
        // rather than an authorization token.
        val (clientId, clientSecret) = withContext(coroutineContext) { CredentialsLoader.load() }
        val response = service.getHistory(
            clientId = clientId,
            clientSecret = clientSecret,
            acceptLanguage = "RU"
        )
        // The server time is reported before the status check, as in every method here.
        response.headers()["X-Api-Servertime"]?.let { ClockProvider.reportLong(it.toLong()) }
        if (response.isSuccessful) {
            var body = response.body() ?: JsonPrimitive("")
            if (body is BaseEntity) {
                body.error?.let { return ResultFactory.error(it) }
            }
            return toResult(body)
        }
        val errorBody = response.errorBody()
            ?: return errorResult(AppContext.get().getString(R.string.error_unknown))
        val msg = try {
            val baseEntity = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
            val error = baseEntity.error
            if (error != null) error.message else baseEntity.message
        } catch (_: Exception) { null }
        val fallback = msg ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"
        return ResultFactory.error(Error(response.code(), message = fallback))
    }

    /** Месячный отчет. */
    suspend fun fetchMonthlyReport(year: Int, month: Int): Result<Any?> {
        val clientToken = requestToken(coroutineContext)
        // The paging arguments are fixed: each call sends limit "20" and offset "0" as strings,
        // and the caller supplies only year and month.
        val response = service.getMonthlyReport(
            year = year,
            month = month,
            authorization = clientToken,
            limit = "20",
            offset = "0",
            acceptLanguage = "RU"
        )
        // The same clock update applies before the report response is checked.
        response.headers()["X-Api-Servertime"]?.let { ClockProvider.reportLong(it.toLong()) }
        if (response.isSuccessful) {
            var body = response.body() ?: JsonPrimitive("")
            if (body is BaseEntity) {
                body.error?.let { return ResultFactory.error(it) }
            }
            return toResult(body)
        }
        val errorBody = response.errorBody()
            ?: return errorResult(AppContext.get().getString(R.string.error_unknown))
        val msg = try {
            val baseEntity = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
            val error = baseEntity.error
            if (error != null) error.message else baseEntity.message
        } catch (_: Exception) { null }
        val fallback = msg ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"
        return ResultFactory.error(Error(response.code(), message = fallback))
    }

    /** Параметры клиента. */
    suspend fun fetchSettings(): Result<Any?> {
        // Settings use the token path, so they depend on whatever CredentialsLoader holds at the
        // moment of the call.
        val clientToken = requestToken(coroutineContext)
        val response = service.getSettings(
            authorization = clientToken,
            acceptLanguage = "RU"
        )
        response.headers()["X-Api-Servertime"]?.let { ClockProvider.reportLong(it.toLong()) }
        if (response.isSuccessful) {
            var body = response.body() ?: JsonPrimitive("")
            if (body is BaseEntity) {
                body.error?.let { return ResultFactory.error(it) }
            }
            return toResult(body)
        }
        val errorBody = response.errorBody()
            ?: return errorResult(AppContext.get().getString(R.string.error_unknown))
        val msg = try {
            val baseEntity = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
            val error = baseEntity.error
            if (error != null) error.message else baseEntity.message
        } catch (_: Exception) { null }
        val fallback = msg ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"
        return ResultFactory.error(Error(response.code(), message = fallback))
    }

    /** Статус заказа. */
    suspend fun fetchOrderStatus(orderId: String): Result<Any?> {
        // The order id is passed through unchanged to the service together with the token.
        val clientToken = requestToken(coroutineContext)
        val response = service.getOrderStatus(
            orderId = orderId,
            authorization = clientToken,
            acceptLanguage = "RU"
        )
        response.headers()["X-Api-Servertime"]?.let { ClockProvider.reportLong(it.toLong()) }
        if (response.isSuccessful) {
            var body = response.body() ?: JsonPrimitive("")
            if (body is BaseEntity) {
                body.error?.let { return ResultFactory.error(it) }
            }
            return toResult(body)
        }
        val errorBody = response.errorBody()
            ?: return errorResult(AppContext.get().getString(R.string.error_unknown))
        val msg = try {
            val baseEntity = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
            val error = baseEntity.error
            if (error != null) error.message else baseEntity.message
        } catch (_: Exception) { null }
        val fallback = msg ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"
        return ResultFactory.error(Error(response.code(), message = fallback))
    }

    /** Детали айтема. */
    suspend fun fetchItems(id: Int): Result<Any?> {
        // The integer id goes straight to getItems, and the response is handled exactly like
        // fetchItemDetails below.
        val clientToken = requestToken(coroutineContext)
        val response = service.getItems(
            id = id,
            authorization = clientToken,
            acceptLanguage = "RU"
        )
        response.headers()["X-Api-Servertime"]?.let { ClockProvider.reportLong(it.toLong()) }
        if (response.isSuccessful) {
            var body = response.body() ?: JsonPrimitive("")
            if (body is BaseEntity) {
                body.error?.let { return ResultFactory.error(it) }
            }
            return toResult(body)
        }
        val errorBody = response.errorBody()
            ?: return errorResult(AppContext.get().getString(R.string.error_unknown))
        val msg = try {
            val baseEntity = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
            val error = baseEntity.error
            if (error != null) error.message else baseEntity.message
        } catch (_: Exception) { null }
        val fallback = msg ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"
        return ResultFactory.error(Error(response.code(), message = fallback))
    }

    suspend fun fetchItemDetails(id: Int): Result<Any?> {
        // The same token path, with the id passed to getItemDetails.
        val clientToken = requestToken(coroutineContext)
        val response = service.getItemDetails(
            id = id,
            authorization = clientToken,
            acceptLanguage = "RU"
        )
        response.headers()["X-Api-Servertime"]?.let { ClockProvider.reportLong(it.toLong()) }
        if (response.isSuccessful) {
            var body = response.body() ?: JsonPrimitive("")
            if (body is BaseEntity) {
                body.error?.let { return ResultFactory.error(it) }
            }
            return toResult(body)
        }
        val errorBody = response.errorBody()
            ?: return errorResult(AppContext.get().getString(R.string.error_unknown))
        val msg = try {
            val baseEntity = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
            val error = baseEntity.error
            if (error != null) error.message else baseEntity.message
        } catch (_: Exception) { null }
        val fallback = msg ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"
        return ResultFactory.error(Error(response.code(), message = fallback))
    }

    suspend fun fetchByQuery(query: String): Result<Any?> {
        val clientToken = requestToken(coroutineContext)
        // The query string is passed unchanged as the brUrl argument of the service call.
        val response = service.getByQuery(
            brUrl = query,
            authorization = clientToken,
            acceptLanguage = "RU"
        )
        response.headers()["X-Api-Servertime"]?.let { ClockProvider.reportLong(it.toLong()) }
        if (response.isSuccessful) {
            var body = response.body() ?: JsonPrimitive("")
            if (body is BaseEntity) {
                body.error?.let { return ResultFactory.error(it) }
            }
            return toResult(body)
        }
        val errorBody = response.errorBody()
            ?: return errorResult(AppContext.get().getString(R.string.error_unknown))
        val msg = try {
            val baseEntity = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
            val error = baseEntity.error
            if (error != null) error.message else baseEntity.message
        } catch (_: Exception) { null }
        val fallback = msg ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"
        // The final fallback keeps the HTTP code, so even an unreadable error body results in an
        // Error with that status code.
        return ResultFactory.error(Error(response.code(), message = fallback))
    }
}
