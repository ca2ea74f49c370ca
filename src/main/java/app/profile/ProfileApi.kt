/*
 * Wraps ProfileService requests in suspend functions that each turn one HTTP response into a
 * Result<Any?>. Each method makes one service call and copies the X-Api-Servertime header into
 * ClockProvider before it looks at the status, whenever that header is present. It then branches.
 * A successful body goes to bodyResult, unless it is a BaseEntity carrying an error. A failed
 * response becomes an Error whose message comes from the decoded error body, then the
 * X-Api-Error-Message header, then a fixed literal. A failure with no error body goes to
 * errorResult with a localized generic string. The class keeps no mutable state of its own; the
 * one shared side effect is the server time written into ClockProvider.
 */
package app.profile

import api.models.BaseEntity
import api.models.BaseEntitySerializer
import kotlinx.serialization.KSerializer
import api.models.Error
import app.result.Result
import app.result.ResultFactory
import network.ProfileService
import repository.BaseRepository
import app.context.AppContext
import tv.evrodor.kartinatv.R
import clock.ClockProvider
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Holds the service used by every method and hands json up to BaseRepository. The constructor
 * parameter json is not declared val, so the json used inside the method bodies is the member
 * inherited from BaseRepository, not this parameter. Changing the parameter to a property would
 * shadow that member.
 */
class ProfileApi(
    val service: ProfileService,
    json: Json
) : BaseRepository(json) {

    /**
     * Requests one item by type and id, forwarding both strings without checks. The response
     * handling commented inside this method is repeated by every other method below; those differ
     * only in which service call they make and which arguments they build.
     */
    suspend fun fetchItem(type: String, id: String): Result<Any?> {
        // Nothing here catches exceptions from the service call, so any exception it throws
        // reaches the caller directly. It is not turned into an error Result.
        val response = service.getItem(type, id)
        
        // The header is read before isSuccessful is checked, so the clock is also updated from
        // error responses. A response without the header leaves ClockProvider untouched.
        response.headers()["X-Api-Servertime"]?.let {
            // toLong accepts only a plain integer. A value such as "1.7e12", a blank value or a
            // decimal throws NumberFormatException out of this method before the status or body is
            // examined.
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        // For a Retrofit Response this is true for codes 200 through 299. A 304, 404 or 500
        // therefore takes the error branch below even if the server sent a readable body.
        return if (response.isSuccessful) {
            // A null body, as with a 204 reply, is replaced by an empty JSON string primitive so
            // that bodyResult always receives a non-null value.
            val result = response.body() ?: JsonPrimitive("")
            
            // Only a body that is a BaseEntity is inspected for an embedded error. Any other
            // shape, including the fallback primitive, goes straight to bodyResult.
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    // A 2xx reply whose entity carries an error is still reported as a failure.
                    // The server's Error object is passed through as it is, keeping its own code
                    // and type rather than the HTTP status. The early return skips bodyResult
                    // entirely.
                    return ResultFactory.error(error)
                }
            }
            
            // Reached for any successful reply without an entity-level error. How the value is
            // wrapped is decided by bodyResult in BaseRepository.
            bodyResult(result)
        } else {
            // errorBody() is consulted only for non-2xx responses. A null here selects the generic
            // localized message further down instead of the decoding path.
            val errorBody = response.errorBody()
            if (errorBody != null) {
                // The try is an expression, so the elvis chain after the catch applies to its
                // result. A decoded message wins, then the X-Api-Error-Message header, then the
                // hard-coded literal, so errorMessage is never null.
                val errorMessage = try {
                    // string() reads the whole error stream, so this is the only read of that
                    // body. Exceptions from reading it, or from decoding text that is not a
                    // matching JSON object (such as an HTML error page), land in the catch. The
                    // cast only gives decodeFromString the serializer type it expects.
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    // A nested error takes priority over the top-level message. If the nested
                    // error exists but its message is null, the top-level message is not consulted
                    // and the header fallback is used. For example,
                    // {"error":{"message":null},"message":"m"} yields the header value or the
                    // literal, not "m".
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    // Swallowing the exception here means a malformed error body is never surfaced
                    // to the caller. It only changes which fallback message is used.
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                // The code here is the HTTP status and the type is the fixed value 4, unlike
                // errors taken from a successful entity, which keep the server's values. For
                // example, a 503 reply with a non-JSON body and no header gives Error(code = 503,
                // type = 4, message = the literal).
                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                // Reached only when a non-2xx response has no error body at all. The text comes
                // from the string resource error_generic, looked up through the application-wide
                // AppContext.context rather than any context passed in.
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * Requests a page by path with a fixed second argument of 1000, so callers cannot change that
     * value. Unlike fetchByPath, the path is forwarded without any rewriting.
     */
    suspend fun fetchPage(path: String): Result<Any?> {
        val response = service.getPage(path, 1000)
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * Requests by action name alone, with no "mobile" argument. A successful reply whose entity
     * carries an error is still returned as an error Result, exactly as in fetchItem.
     */
    suspend fun fetchAction(action: String): Result<Any?> {
        val response = service.getAction(action)
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * Takes no input and passes the literal "mobile" to the service. Several methods below pass
     * the same literal; callers have no way to request another value through this class.
     */
    suspend fun fetchMobileConfig(): Result<Any?> {
        val response = service.getMobileConfig("mobile")
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * The Int id is passed unchanged along with "mobile". No range check is done here, so zero or
     * negative ids reach the server, and any rejection comes back through the error branches.
     */
    suspend fun fetchById(id: Int): Result<Any?> {
        val response = service.getById(id, "mobile")
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * Takes no arguments beyond the literal "mobile". The server time header and both error paths
     * behave as in fetchItem, so a failure without an error body yields the localized generic
     * message.
     */
    suspend fun fetchDefault(): Result<Any?> {
        val response = service.getDefault("mobile")
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * The key is forwarded to getByKey without validation or rewriting and without the "mobile"
     * argument.
     */
    suspend fun fetchByKey(key: String): Result<Any?> {
        val response = service.getByKey(key)
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * Requests the list with the literal "mobile" and no caller input. Repeated calls each hit the
     * service, since nothing here caches the result.
     */
    suspend fun fetchMobileList(): Result<Any?> {
        val response = service.getMobileList("mobile")
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * The section string is forwarded unchanged together with "mobile". Unlike fetchByPath, no
     * substring is removed from it.
     */
    suspend fun fetchSection(section: String): Result<Any?> {
        val response = service.getSection(section, "mobile")
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * The one fetch that sends no argument at all, not even "mobile". Its reply goes through the
     * same success and error handling.
     */
    suspend fun fetchAll(): Result<Any?> {
        val response = service.getAll()
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * Requests a feed by its id, forwarded unchanged with "mobile". A 2xx reply with an embedded
     * entity error still yields an error Result.
     */
    suspend fun fetchFeed(feedId: String): Result<Any?> {
        val response = service.getFeed(feedId, "mobile")
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * Passes profileId to getProfile directly as an argument, whereas fetchProfileData sends the
     * same id inside a JSON body to a different service call.
     */
    suspend fun fetchProfile(profileId: String): Result<Any?> {
        val response = service.getProfile(profileId)
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * The collection id is forwarded unchanged with "mobile". Error text for non-2xx replies is
     * resolved through the same decode, header and literal chain as in fetchItem.
     */
    suspend fun fetchCollection(collectionId: String): Result<Any?> {
        val response = service.getCollection(collectionId, "mobile")
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * replace removes every occurrence of "/mobile", including inside longer segments. For
     * example, "/catalog/mobile/top" becomes "/catalog/top", and "/mobileapps/x" becomes "apps/x".
     */
    suspend fun fetchByPath(path: String): Result<Any?> {
        // the path is passed without its "/mobile" segment
        val code = path.replace("/mobile", "")
        // The stripped string is sent together with "mobile" as a separate argument. A path that
        // was only "/mobile" is sent as an empty string.
        val response = service.getByPath(code, "mobile")
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * Reports a playback position for one profile and content item. position and delta are sent as
     * given, with no check that either is non-negative or that delta fits the position.
     */
    suspend fun updateProgress(profileId: String, contentId: String, position: Long, delta: Long): Result<Any?> {
        // mapOf keeps insertion order, so the keys serialize in the listed order. With contentId
        // "c1", delta 5000, position 120000 and profileId "p1", the body is
        // {"content_id":"c1","delta":5000,"position":120000,"profile_id":"p1"}, the Longs becoming
        // JSON numbers and the ids JSON strings.
        val body = JsonObject(
            mapOf(
                "content_id" to JsonPrimitive(contentId),
                "delta" to JsonPrimitive(delta),
                "position" to JsonPrimitive(position),
                "profile_id" to JsonPrimitive(profileId)
            )
        )

        // This request carries no "mobile" argument. Its reply is treated like any fetch, so a 2xx
        // body can still become an error Result if it is an entity with an error.
        val response = service.updateProgress(body)
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * Wraps the profile id in a one-key JSON object, {"profile_id": profileId}, and posts it as
     * the request body instead of passing it as a plain argument.
     */
    suspend fun fetchProfileData(profileId: String): Result<Any?> {
        val body = JsonObject(mapOf("profile_id" to JsonPrimitive(profileId)))

        // Apart from how the id travels, the handling matches fetchProfile, including the server
        // time update on failed replies.
        val response = service.getProfileData(body)
        
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
    /**
     * One entry point for both directions: the flag chooses subscribe or unsubscribe. Both calls
     * receive the same profile id, content id, content type and "mobile", in the same order.
     */
    suspend fun updateSubscription(isSubscribe: Boolean, profileId: String, contentId: String, contentType: String): Result<Any?> {
        // Both branches assign to the same response value, so the header and status handling below
        // runs identically whichever call was made.
        val response = if (isSubscribe) {
            service.subscribe(profileId, contentId, contentType, "mobile")
        } else {
            service.unsubscribe(profileId, contentId, contentType, "mobile")
        }

        // An unsubscribe that fails still updates ClockProvider when the header is present. That
        // happens before the error branch builds its message.
        response.headers()["X-Api-Servertime"]?.let {
            val serverTimeMillis = it.toLong()
            ClockProvider.updateServerTime(serverTimeMillis)
        }
        
        return if (response.isSuccessful) {
            val result = response.body() ?: JsonPrimitive("")
            
            if (result is BaseEntity) {
                val error = result.error
                if (error != null) {
                    return ResultFactory.error(error)
                }
            }
            
            bodyResult(result)
        } else {
            val errorBody = response.errorBody()
            if (errorBody != null) {
                val errorMessage = try {
                    val errorResponse = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorBody.string())
                    val error = errorResponse.error
                    if (error != null) error.message else errorResponse.message
                } catch (e: Exception) {
                    null
                } ?: response.headers()["X-Api-Error-Message"] ?: "Ошибка"

                ResultFactory.error(
                    Error(
                        code = response.code(),
                        type = 4,
                        message = errorMessage
                    )
                )
            } else {
                // As in the other methods, this generic message is used only when a non-2xx reply
                // to subscribe or unsubscribe has no error body to decode.
                errorResult(AppContext.context.getString(R.string.error_generic))
            }
        }
    }
}
