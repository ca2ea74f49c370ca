package repository

import android.net.Uri
import api.models.BaseEntity
import repository.errorOf as Error
import api.repository.data
import api.repository.errorBody
import api.repository.response
import app.api.ApiService
import app.api2.TorrovoApi as TvApi
import app.context.AppContext
import app.media.DeviceFeatures
import app.profile.ProfileService
import repository.BaseRepository
import repository.AnyResult as Result
import app.result.ResultFactory
import app.session.ObretroCredentialsLoader
import clock.ClockProvider
import tv.evrodor.kartinatv.base.dto.Links
import vod.ivi.api.IviApi
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Repository over the TvApi, ApiService (obretro), IviApi and ProfileService clients. Every method
 * handles the response the same way. It first syncs the clock from the X-Api-Servertime header,
 * and only then turns the result into a Result. A failing HTTP status becomes an error Result, and
 * so does a 2xx body that carries an error. serial is sent only as serialId in
 * fetchSerialEpisodes, and uuid only as user_agent_id in sendViewEvent.
 */
class TvRepository(
    private val service: TvApi,
    private val obretro: ApiService,
    private val ivi: IviApi,
    private val start: ProfileService,
    private val serial: String,
    private val uuid: String,
    json: Json
) : BaseRepository(json) {

    suspend fun fetchContent(id: String): Result {
        // id is sent as listId.
        val response = service.addSearchHistory(listId = id)

        val headers = response.response.headers
        // This is read before the status check, so failed responses also move the clock. A
        // non-numeric value makes toLong throw, and that exception leaves the method before any
        // Result is built.
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            // A missing body is replaced with a JSON primitive. That is never a BaseEntity, so a
            // 2xx with no body always returns a success Result.
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                // A 2xx response can still carry an error object. It is returned as is, so its
                // code comes from the body, not from the HTTP status.
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                // Any decode failure, and any exception thrown while reading the body, is caught
                // here. Handling then falls through to the header.
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                // Message precedence is the nested error.message first, then the top-level
                // message.
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                // This is the last fallback, so errorMessage is never null below. The final order
                // is the body's nested message, then the body message, then this header, then the
                // literal.
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            // The code here is always the HTTP status, unlike the 2xx branch, which keeps the
            // body's own error.
            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchHome(): Result {
        val response = service.clearSearchHistory()

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchSubscriptions(): Result {
        val response = service.getChannelList()

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchVideoDetails(id: String): Result {
        // id is sent as listId.
        val response = service.searchEpg(listId = id)

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchFavorites(id: String): Result {
        // Both "all_favorites" and any blank id, including empty or whitespace-only ones, load the
        // full list. Every other id is passed through as a type.
        val response = if ("all_favorites" == id || id.isBlank()) {
            service.getFavorites()
        } else {
            service.getFavoritesByType(id)
        }

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchObretroCatalog(): Result {
        val response = ivi.getObretroCatalog()

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchAndroidCatalog(id: String): Result {
        // The platform is fixed to "android", and id is sent as sessionId.
        val response = ivi.getGeo(sessionId = id, platform = "android")

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchCollection(id: String): Result {
        // id is sent as sessionId.
        val response = ivi.loginVerimatrix(sessionId = id)

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchIviCatalog(id: String): Result {
        // id is sent as the search query without trimming or encoding here.
        val response = ivi.search(query = id)

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchStreamUrl(
        rawQuery: String,
        encodedQuery: String,
        hasQuery: Boolean,
        id: Int
    ): Result {
        // With hasQuery, rawQuery and encodedQuery are both sent and id is ignored. Without it,
        // rawQuery is ignored and id is sent as genreId.
        val response = if (hasQuery) {
            service.searchServices(query = rawQuery, epgId = encodedQuery)
        } else {
            service.searchServicesLimit(encodedQuery, genreId = id)
        }

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    // Функции для Obretro API
    suspend fun fetchCountryProducts(): Result {
        // withContext with the current coroutineContext keeps the caller's dispatcher. The loader
        // does not move to another thread here.
        val secretResult = withContext(coroutineContext) { ObretroCredentialsLoader().get() }

        // The pair is read positionally, first as token and second as secret. Swapping them in the
        // loader would swap them in the login call.
        val token = secretResult.first
        val secret = secretResult.second

        // The country is fixed to "RU" here and in fetchSerialEpisodes, whatever the device
        // locale.
        val response = obretro.loginObretro(token = token, secret = secret, country = "RU")

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchSerialEpisodes(id: String): Result {
        // id is the typed search text. The serial id always comes from the constructor, so one
        // instance serves a single serial.
        val response = obretro.fetchEpisodes(query = id, serialId = serial, country = "RU")

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchGenres(): Result {
        val response = service.getServiceGenres()

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchPersonInfo(id: String): Result {
        // id is sent as epgId.
        val response = service.getSearchHistory(epgId = id)

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    // Функции для профиля
    suspend fun fetchNetworkEpisodes(id: String): Result {
        // id is sent as profileId.
        val response = start.getProfile(profileId = id)

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchLinkedProfile(id: String): Result {
        // The request body is a single field, torrovo_id, holding id as a JSON string.
        val body = JsonObject(
            mapOf(
                "torrovo_id" to JsonPrimitive(id)
            )
        )
        val response = start.postProfile(json = body)

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchAuthorizedContent(id: String): Result {
        // "mobile" is passed as the first argument and id as the second.
        val response = start.authorize("mobile", id)

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    suspend fun fetchTopics(): Result {
        val response = service.getServices()

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    // Отправка событий просмотра
    suspend fun sendViewEvent(
        authToken: String,
        command: String,
        status: String,
        data: Long,
        shouldSendData: Boolean
    ): Result {
        // shouldSendData is checked before region, so a view request always wins over a heartbeat.
        // The region only picks which endpoint pair is used.
        val isRegionCanada = DeviceFeatures.isCanadianLocale

        val device = this.uuid

        var url: String
        val body: JsonObject

        when {
            // The view payload maps parameters by position, not by name. authToken goes to
            // view_id, command to content_id and status to kartinatv_user_id. The device uuid is
            // added as user_agent_id.
            shouldSendData && isRegionCanada -> {
                url = "https://t1.trex.media/app/VIEW_KEY_1/COUNTER_ID_1/view"
                body = JsonObject(
                    mapOf(
                        "view_id" to JsonPrimitive(authToken),
                        "user_agent_id" to JsonPrimitive(device),
                        "content_id" to JsonPrimitive(command),
                        "kartinatv_user_id" to JsonPrimitive(status)
                    ))
            }
            shouldSendData -> {
                url = "https://t1.trex.media/app/VIEW_KEY_2/COUNTER_ID_2/view"
                body = JsonObject(
                    mapOf(
                        "view_id" to JsonPrimitive(authToken),
                        "user_agent_id" to JsonPrimitive(device),
                        "content_id" to JsonPrimitive(command),
                        "kartinatv_user_id" to JsonPrimitive(status)
                    ))
            }
            // The heartbeat payload carries only view_id and position, with data as position. The
            // device id, command and status are not sent, so callers may pass anything for them
            // here.
            isRegionCanada -> {
                url = "https://t1.trex.media/etc/HB_KEY_1/COUNTER_ID_1/hb"
                body = JsonObject(
                    mapOf(
                        "view_id" to JsonPrimitive(authToken),
                        "position" to JsonPrimitive(data)
                    ))
            }
            else -> {
                url = "https://t1.trex.media/etc/HB_KEY_2/COUNTER_ID_2/hb"
                body = JsonObject(
                    mapOf(
                        "view_id" to JsonPrimitive(authToken),
                        "position" to JsonPrimitive(data)
                    ))
            }
        }

        // url is absolute, so the request goes to the counter host rather than the TvApi base. If
        // that host returns X-Api-Servertime, it still updates the shared clock below.
        val response = service.postJsonBody(url = url, json = body)

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    // Добавление/удаление из избранного
    suspend fun fetchLinkedPage(request: Links, shouldAdd: Boolean): Result {
        // shouldAdd picks both the link (addFavorite or removeFavorite) and the HTTP verb below.
        // The two must stay paired.
        val url =
            Uri.parse(if (shouldAdd) request.addFavorite.fetch else request.removeFavorite.fetch)
        // The query is stripped from the path and sent again as a parameter map. For example,
        // "path?id=5&type=tv" gives repo "path" and params {id=5, type=tv}.
        val repo = url.buildUpon().clearQuery().toString()

        // queryParameterNames is a set, and getQueryParameter returns the first decoded value. A
        // key repeated in the link is therefore sent once, with its first value. A null value is
        // sent as an empty value instead of being dropped.
        val params = url.queryParameterNames.associateWith { key ->
            url.getQueryParameter(key) ?: ""
        }

        val response = if (shouldAdd) {
            service.putPath(url = repo, params = params)
        } else {
            service.deletePath(url = repo, params = params)
        }

        val headers = response.response.headers
        val serverTime = headers["X-Api-Servertime"]
        serverTime?.let { ClockProvider.updateServerTime(it.toLong()) }
        val isSuccess = response.response.isSuccessful

        if (isSuccess) {
            val data = response.data ?: JsonPrimitive("")

            // Проверяем ошибки в теле ответа
            if (data is BaseEntity) {
                data.error?.let { return ResultFactory.error(it) }
            }

            return successResult(data)
        } else {
            // Тела ошибки нет — сообщение берём из строковых ресурсов
            val errorBody = response.errorBody
                ?: return errorResult(AppContext.get().getString(2132017633))

            // Пытаемся парсить JSON ошибки
            var errorMessage: String? = null
            try {
                val errorResponse = json.decodeFromString<BaseEntity>(errorBody.string())
                errorMessage = errorResponse.error?.message ?: errorResponse.message
            } catch (e: Exception) {
                // JSON не парсится
            }

            // Если не удалось достать сообщение из JSON, пробуем из заголовков
            if (errorMessage == null) {
                errorMessage = headers["X-Api-Error-Message"] ?: "Ошибка"
            }

            return ResultFactory.error(Error(code = response.response.code, message = errorMessage))
        }
    }

    /** The channel list (TorrovoApi.getChannelList: a TVEntity), as the favourites loader resolves channel ids against it. */
    suspend fun getChannels(): Result = fetchSubscriptions()

    /** The ivi login with the service's login (ivi's loginVerimatrix, fetchCollection). */
    suspend fun loginIvi(login: String): Result = fetchCollection(login)

    /** The ivi API (IviAuthHelper.prepareSession saves the app version through it before an ivi login). */
    val iviApi: IviApi
        get() = ivi

    /**
     * The account as the login with the stored credentials answers it now (AccountRepository's
     * vod services load); a failed login throws, which that flow's error handling reports. The
     * answer holds no password: the account keeps the stored one that signed in (mask 31 keeps the rest).
     */
    suspend fun fetchAccount(): tv.evrodor.kartinatv.account.dto.Account {
        val params = app.session.SessionPrefs.buildAuthParams(null, null, serial)
        val response = service.loginAccount(params)
        return response.body()?.let { tv.evrodor.kartinatv.account.dto.Account.copy(it, null, params["pass"], 31) } ?: throw java.io.IOException(response.message())
    }
}
