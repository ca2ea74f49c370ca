/*
 * Wraps calls to two service interfaces, TvApi and IviApi, in suspend methods that each send one
 * request and return a Result. The client holds a single service object picked by the constructor
 * used. Each method casts that object to the interface it needs, so calling a TvApi method on an
 * IviApi-built client, or the reverse, throws ClassCastException. Every method then runs the same
 * path: it builds the request (the URL methods first split the URL into a query-less base and a
 * parameter map), awaits the Retrofit response, passes any X-Api-Servertime header to
 * InteropUtils.reportLong and maps the outcome. A 2xx response with a body becomes
 * BaseRepository.success unless the body is a BaseEntity that carries an error. A failing response
 * becomes an Error whose message comes from the error body, the X-Api-Error-Message header or a
 * fixed text, tried in that order.
 */
package api.client

import android.net.Uri
import app.api2.TorrovoApi as TvApi
import repository.BaseRepository
import vod.ivi.api.IviApi
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import api.models.BaseEntity
import api.models.BaseEntitySerializer
import kotlinx.serialization.KSerializer
import api.models.Error
import app.result.Result
import app.result.ResultFactory
import tv.evrodor.kartinatv.vod.ivi.dto.IviCategory

/**
 * Holds one service object and exposes suspend calls that each issue a request and return a
 * Result. It extends BaseRepository, which receives the json instance and supplies the success
 * helper used on the success path.
 */
class StreamApiClient : BaseRepository {

    /**
     * Typed Any so that both constructors can store their own interface. The constructor sets it
     * once and nothing reassigns it, so the cast at the start of each method is the only check of
     * which interface was supplied.
     */
    val service: Any

    // variant is not read: every value builds the same client
    constructor(service: TvApi, json: Json, variant: Int) : super(json) {
        this.service = service
    }

    /**
     * Builds a client whose service is an IviApi. Only the methods that cast to IviApi work on it;
     * the TvApi methods fail at their cast before any request is sent.
     */
    constructor(service: IviApi, json: Json) : super(json) {
        this.service = service
    }

    /**
     * Splits requestUrl into a query-less base and a parameter map, sends both through
     * TvApi.fetchPathPlayback and maps the response. Requires the TvApi constructor. For example,
     * /list?page=2&sort=new is sent as base /list with {page=2, sort=new}. The same splitting
     * steps appear in fetchByUrlE, fetchByUrl, fetchByUrlD, fetchByUrlB and fetchByUrlC. The
     * response mapping from the server-time header onward appears in every method of the class.
     */
    suspend fun fetchByUrlF(requestUrl: String): Result<*> {
        // Uri.parse does not validate its input. A string without a query simply produces an empty
        // parameter map below.
        val parsedUri = Uri.parse(requestUrl)
        // buildUpon().clearQuery() keeps the scheme, authority, path and fragment and drops only
        // the query, so from here on the parameters exist only in paramMap.
        val baseUrl = parsedUri.buildUpon().clearQuery().toString()
        // queryParameterNames is a set of decoded names, so a name repeated in the query appears
        // only once.
        val paramNames = parsedUri.queryParameterNames
        // getQueryParameter returns the first decoded value for a name, so /x?a=1&a=2 becomes
        // {a=1}. The elvis operator turns a null into an empty string, which keeps every map value
        // non-null.
        val paramMap = paramNames.associateWith { parsedUri.getQueryParameter(it) ?: "" }

        // This cast is the only check on which constructor built the client. With an IviApi
        // service it throws ClassCastException before any request is made.
        val tvApi = service as TvApi
        // Suspends until the call finishes. Nothing here catches around it, so a network or
        // conversion exception leaves the method instead of becoming a Result.
        val response = tvApi.fetchPathPlayback(baseUrl, paramMap)
        // The headers come from the underlying OkHttp response. Lookup by name ignores case and
        // returns the last value when a header repeats.
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        // The server-time header is reported before the status is checked, so error responses
        // report it as well.
        if (serverTime != null) {
            // toLong accepts only a plain decimal integer. Any other text throws
            // NumberFormatException out of the method before the status is examined.
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        // isSuccessful is true for codes 200 through 299. A response that was not followed, such
        // as a 304, goes to the error branch.
        if (rawResponse.isSuccessful) {
            // body() holds the converted payload. It is null for a failed response and for an
            // empty one such as a 204.
            val payload: Any? = response.body()
            if (payload == null) {
                // A success without a body is not passed to success. It goes to
                // InteropUtils.primitiveResult together with this repository.
                return InteropUtils.primitiveResult("", this)
            } else {
                // Only BaseEntity payloads are inspected. A payload of any other type goes to
                // success without an error check.
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    // A 2xx response whose body carries an error object is still returned as a
                    // failure, with that object passed unchanged to ResultFactory.error.
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // Reached for any non-null payload that has no attached error.
                return BaseRepository.success(payload)
            }
        } else {
            // errorBody() is the raw, unconverted body of the non-2xx response, and it may be
            // absent.
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    // string() reads the whole body and consumes it, so the body cannot be read a
                    // second time. The text is decoded as a BaseEntity. Malformed JSON, or a shape
                    // the serializer rejects, throws, is caught below and leaves extractedMessage
                    // null.
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    // The nested error's message takes precedence. When both an error object and a
                    // top-level message exist, the top-level message is ignored.
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                // The fallback order is: nested error message, top-level message, the
                // X-Api-Error-Message header, then the fixed literal. For example, a 500 whose
                // body decodes to a BaseEntity with no error and the message busy yields
                // Error(500, 4, busy). The same 500 with an unparsable body and no header yields
                // the literal.
                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                // rawResponse.code carries the HTTP status into the Error, next to the constant 4
                // and the chosen text.
                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                // With no error body at all, the result comes from InteropUtils.errorFromResource
                // with a fixed resource id. Neither the status code nor the header message is
                // used.
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Uses the same URL split and response mapping as fetchByUrlF, but sends the request through
     * TvApi.fetchPathBlockEntity. Requires the TvApi constructor. A URL without a query, such as
     * /blocks/7, is sent as base /blocks/7 with an empty map.
     */
    suspend fun fetchByUrlE(requestUrl: String): Result<*> {
        val parsedUri = Uri.parse(requestUrl)
        val baseUrl = parsedUri.buildUpon().clearQuery().toString()
        val paramNames = parsedUri.queryParameterNames
        // Map keys follow queryParameterNames, so a parameter named twice contributes one entry
        // that holds its first value.
        val paramMap = paramNames.associateWith { parsedUri.getQueryParameter(it) ?: "" }

        // Parsing has already run by this point. With an IviApi service the cast throws after the
        // map is built but before any network traffic.
        val tvApi = service as TvApi
        val response = tvApi.fetchPathBlockEntity(baseUrl, paramMap)
        val headers = response.raw().headers
        // This header is read from the same headers object that the error branch later reads
        // X-Api-Error-Message from.
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            // Retrofit gives a null body for a 2xx with no content, so such a response lands here
            // instead of in the BaseEntity check.
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        // Reached only for 2xx responses. The status code is not carried into this
                        // failure, only the error object from the body.
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    // An empty header value is kept as the message. Only a missing header falls
                    // through to the literal.
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Shares the flow of fetchByUrlF but calls TvApi.fetchPathData. Requires the TvApi
     * constructor. Percent-encoded values are decoded by getQueryParameter, so /d?q=a%20b puts q
     * with the value a b, containing a space, into the map.
     */
    suspend fun fetchByUrl(requestUrl: String): Result<*> {
        val parsedUri = Uri.parse(requestUrl)
        // Any fragment in requestUrl stays on the base URL, because only the query is cleared.
        val baseUrl = parsedUri.buildUpon().clearQuery().toString()
        val paramNames = parsedUri.queryParameterNames
        val paramMap = paramNames.associateWith { parsedUri.getQueryParameter(it) ?: "" }

        val tvApi = service as TvApi
        // The base URL and the map are the only inputs that come from requestUrl.
        val response = tvApi.fetchPathData(baseUrl, paramMap)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        // Non-2xx responses never call body(); they read errorBody() instead.
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    // Decoding uses the json member with the BaseEntitySerializer instance cast to
                    // KSerializer of BaseEntity, the same entity type that success payloads are
                    // checked against.
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    // An empty X-Api-Error-Message value is used as is. The literal applies only
                    // when the header is missing.
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Calls IviApi.getCollectionCategories with no arguments and maps the response like the other
     * methods. Requires the IviApi constructor; a TvApi-built client throws ClassCastException at
     * the cast.
     */
    suspend fun fetchSimple(): Result<*> {
        val iviApi = service as IviApi
        val response = iviApi.getCollectionCategories()
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            // The value reported here is whatever decimal integer the server sent. No unit
            // conversion happens in this method.
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                // A successful empty body ends here rather than in success, so callers get
                // whatever primitiveResult builds.
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            // A non-2xx response with an error body always produces an Error carrying the status
            // code, whatever the body contains.
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                // For a 503 with no usable message in the body or headers, this yields an Error
                // with code 503, the constant 4 and the literal text.
                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Forwards key1 and key2, in that order, to TvApi.setSetting and maps the response. Requires
     * the TvApi constructor. Neither key is checked for being empty before it is sent.
     */
    suspend fun fetchByTwoKeys(key1: String, key2: String): Result<*> {
        val tvApi = service as TvApi
        // The call is positional, so swapping key1 and key2 sends each value to the other
        // parameter of setSetting.
        val response = tvApi.setSetting(key1, key2)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        // A 2xx with an error-bearing body is returned as failure here, so callers
                        // see a rejected setting as an error even though the transport succeeded.
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                // The message chosen above goes into the Error together with the status code of
                // this failed call.
                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Sends a JSON body with client, content and position fields, plus the stream id when one is
     * given, to a playback endpoint derived from playbackId. Requires the TvApi constructor. For
     * example, clientId 5, contentId c9, position 1200 and a blank streamId give a body with three
     * fields; a non-blank streamId adds a fourth.
     */
    suspend fun postPlaybackPosition(
        playbackId: String,
        clientId: Int,
        contentId: String,
        position: Long,
        streamId: String,
    ): Result<*> {
        // The base address goes through config.ApiHosts.local, and playbackId is appended by plain
        // string concatenation. No encoding or separator is added.
        val endpoint = config.ApiHosts.local("http://shot.streaming.example/shot/playback/") + playbackId
        // A HashMap keeps no key order, so the order of the serialized fields is not fixed.
        val jsonMap = hashMapOf<String, JsonElement>(
            "client_id" to JsonPrimitive(clientId),
            "content_id" to JsonPrimitive(contentId),
            "position" to JsonPrimitive(position),
        )
        // isBlank treats empty and whitespace-only ids alike, so an id made only of spaces omits
        // stream_id instead of sending the spaces.
        if (!streamId.isBlank()) {
            jsonMap["stream_id"] = JsonPrimitive(streamId)
        }

        val tvApi = service as TvApi
        // The map is wrapped only after the optional field has been added, so stream_id is part of
        // the body whenever it is present.
        val bodyJsonObject = JsonObject(jsonMap)
        // The full endpoint string and the JSON object are the only inputs given to
        // postJsonPayload.
        val response = tvApi.postJsonPayload(endpoint, bodyJsonObject)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // A successful post with a non-error body returns that body through success. The
                // request does not need to produce a BaseEntity to count as success.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Reports viewing time through IviApi.saveWatchProgress to an endpoint built by
     * config.ApiHosts.local from a fixed address. Requires the IviApi constructor. The parameter
     * list and the order of arguments in the call differ, so a change to either must keep the
     * mapping shown in the call.
     */
    suspend fun postTimeLog(
        id: String,
        watchedAt: String,
        duration: Long,
        totalDuration: Long,
        label: String,
        timestamp: Int,
        action: String,
        source: String,
    ): Result<*> {
        val endpoint = config.ApiHosts.local("https://l.ivi.ru/logger/content/time")
        val iviApi = service as IviApi
        // Arguments go in the order id, duration, totalDuration, action, source, label, timestamp,
        // watchedAt, then the fixed value watch. watchedAt is second in this method's signature
        // but eighth here, and timestamp stays an Int while both durations are Long.
        val response = iviApi.saveWatchProgress(endpoint, id, duration, totalDuration, action, source, label, timestamp, watchedAt, "watch")
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            // A logging call with an empty 2xx body takes the primitiveResult path rather than
            // success.
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    // An error body from this endpoint must fit BaseEntity to supply a message.
                    // Otherwise the header or the literal is used.
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Posts body to path through IviApi.postJsonToUrl and maps the response. Requires the IviApi
     * constructor. Unlike the URL methods, path is passed whole; its query, if any, is not split
     * into a map.
     */
    suspend fun postJsonToPath(path: String, body: JsonObject): Result<*> {
        val iviApi = service as IviApi
        // body is handed over as the same JsonObject the caller passed. Nothing is added to it or
        // taken from it here.
        val response = iviApi.postJsonToUrl(path, body)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        // The error object from the payload is passed on as is, not wrapped in a
                        // new Error with the status code.
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                // Here the status code is the HTTP code of the failed post, not a code taken from
                // the body.
                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Posts body through postLightRequest. Requires the IviApi constructor.
     */
    suspend fun postJsonObject(body: JsonObject): Result<*> {
        val iviApi = service as IviApi
        // The body goes out exactly as passed. No fields are added here, unlike
        // postPlaybackPosition, which builds its own object.
        val response = iviApi.postLightRequest(body)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        // A post that the server accepts at the HTTP level but answers with an
                        // error object ends here as a failure.
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    // The header is consulted only after body decoding has produced no message.
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Loads through IviApi.getUnfinishedVideos with no input. Requires the IviApi constructor.
     * Each call issues a new request; nothing is cached here.
     */
    suspend fun fetchLatest(): Result<*> {
        val iviApi = service as IviApi
        val response = iviApi.getUnfinishedVideos()
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            // Runs for every response of this call, including failures, before any branch on the
            // status.
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // The payload is returned as converted by the service. No filtering or sorting
                // happens in this method.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Calls IviApi.getByPath with path and the fixed numbers 0 and 20, so every call for the same
     * path sends the same numeric arguments. Requires the IviApi constructor.
     */
    suspend fun fetchPageA(path: String): Result<*> {
        val iviApi = service as IviApi
        // path is passed unchanged. Any query text it contains stays in the path argument instead
        // of being parsed into a map.
        val response = iviApi.getByPath(path, 0, 20)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                // A failed page load returns an Error with the HTTP status code, which lets
                // callers tell, say, a 404 from a 500.
                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Uses the same split as fetchByUrlF, sent through TvApi.fetchPathBlocks. Requires the TvApi
     * constructor. For example, /blocks?x=&y=2 gives {x=, y=2}, keeping x with an empty value.
     */
    suspend fun fetchByUrlD(requestUrl: String): Result<*> {
        val parsedUri = Uri.parse(requestUrl)
        val baseUrl = parsedUri.buildUpon().clearQuery().toString()
        val paramNames = parsedUri.queryParameterNames
        // Each name present in the query yields exactly one map entry, so the map never has more
        // entries than there are distinct names.
        val paramMap = paramNames.associateWith { parsedUri.getQueryParameter(it) ?: "" }

        val tvApi = service as TvApi
        val response = tvApi.fetchPathBlocks(baseUrl, paramMap)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        // The status code of this 2xx response is dropped; only the payload's
                        // error object travels in the failure.
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Passes id to TvApi.setProtection and maps the response. Requires the TvApi constructor. The
     * id is sent unchanged, including zero or negative values.
     */
    suspend fun fetchByIdA(id: Int): Result<*> {
        val tvApi = service as TvApi
        val response = tvApi.setProtection(id)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // A non-null, error-free body is wrapped as success, whatever type setProtection's
                // response carries.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                // Reached only when a non-2xx response has no error body.
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Uses the same split as fetchByUrlF, sent through TvApi.fetchPathJson. Requires the TvApi
     * constructor. Query names and values reach the map already decoded, so the service receives
     * decoded text.
     */
    suspend fun fetchByUrlB(requestUrl: String): Result<*> {
        val parsedUri = Uri.parse(requestUrl)
        val baseUrl = parsedUri.buildUpon().clearQuery().toString()
        val paramNames = parsedUri.queryParameterNames
        val paramMap = paramNames.associateWith { parsedUri.getQueryParameter(it) ?: "" }

        val tvApi = service as TvApi
        // baseUrl keeps the scheme and host from requestUrl, so the full address the caller passed
        // decides where the request goes.
        val response = tvApi.fetchPathJson(baseUrl, paramMap)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                // A decodable error body with a nested error wins over any header text for this
                // call, as for the others.
                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Calls IviApi.getRecommendations with userId, the fixed text ITEM_PAGE and the fixed number
     * 21. Only userId varies between calls. Requires the IviApi constructor.
     */
    suspend fun fetchPaged(userId: String): Result<*> {
        val iviApi = service as IviApi
        // userId is passed as given; this method does not check it for blank or empty values.
        val response = iviApi.getRecommendations(userId, "ITEM_PAGE", 21)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Sends TvApi.logout with no arguments and maps its response. Requires the TvApi constructor.
     * A failing call returns an error Result, and the method keeps no state of its own either way.
     */
    suspend fun fetchConfig(): Result<*> {
        val tvApi = service as TvApi
        val response = tvApi.logout()
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // A logout answered with a non-error body returns that body through success
                // unchanged.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                // The status of the failed logout call is kept in the Error for callers to
                // inspect.
                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Loads through getCategories with no input. Requires the IviApi constructor.
     */
    suspend fun fetchDefault(): Result<*> {
        val iviApi = service as IviApi
        // The call takes no arguments, so each invocation sends an identical request.
        val response = iviApi.getCategories()
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            // An empty 2xx body for the category list takes the primitiveResult path instead of
            // success.
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    // The category endpoint's error bodies are decoded with the same serializer as
                    // every other call here.
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Passes requestList as one argument to IviApi.getWatchTimes and maps the response. Requires
     * the IviApi constructor. An empty list is still sent, since no guard skips the request.
     */
    suspend fun fetchByList(requestList: List<String>): Result<*> {
        val iviApi = service as IviApi
        // The list is passed as the caller gave it; duplicates and order are not changed here.
        val response = iviApi.getWatchTimes(requestList)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                // A failed watch-time lookup carries its HTTP status and the chosen message into
                // the Error.
                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Uses the same split as fetchByUrlF, sent through TvApi.fetchPathBlock. Requires the TvApi
     * constructor. Parsing runs before the cast, so with an IviApi service the ClassCastException
     * comes after the map is built but before any request.
     */
    suspend fun fetchByUrlC(requestUrl: String): Result<*> {
        val parsedUri = Uri.parse(requestUrl)
        val baseUrl = parsedUri.buildUpon().clearQuery().toString()
        val paramNames = parsedUri.queryParameterNames
        // Values with no equals sign or an empty value map to an empty string rather than being
        // dropped, so the map keeps every name from the query.
        val paramMap = paramNames.associateWith { parsedUri.getQueryParameter(it) ?: "" }

        val tvApi = service as TvApi
        val response = tvApi.fetchPathBlock(baseUrl, paramMap)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // success receives the converted payload of fetchPathBlock without further checks
                // beyond the BaseEntity error test.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Forwards stateA and stateB to TvApi.changeProtectedSettings and maps the response. Requires
     * the TvApi constructor.
     */
    suspend fun fetchItemsByIds(stateA: Int, stateB: Int): Result<*> {
        val tvApi = service as TvApi
        val response = tvApi.changeProtectedSettings(stateA, stateB, stateB)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // A 2xx reply without an error object is returned through success, so callers can
                // read the server's reply to the change.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                // A rejected change returns the HTTP code with the message found in the body, the
                // header or the literal.
                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Loads through TvApi.getSettings with no input. Requires the TvApi constructor.
     */
    suspend fun fetchAll(): Result<*> {
        val tvApi = service as TvApi
        val response = tvApi.getSettings()
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                // A 2xx with no settings body returns the primitiveResult value instead of
                // success.
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                // The Error built here carries the settings call's status code.
                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Chooses between two IviApi calls that receive the same requestMap: true sends it to
     * addCompilationToFavourites, false to addVideoToFavourites. Requires the IviApi constructor.
     */
    suspend fun fetchWithFlag(compilation: Boolean, requestMap: Map<String, String>): Result<*> {
        val iviApi = service as IviApi
        // The flag only selects the endpoint. Both branches share the header reporting and result
        // mapping below.
        val response = if (compilation) {
            iviApi.addCompilationToFavourites(requestMap)
        } else {
            iviApi.addVideoToFavourites(requestMap)
        }
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // A successful add with a non-error body returns that body through success,
                // whichever branch was taken.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Passes compilationId, offset and limit unchanged to IviApi.getCompilationSeries. Requires
     * the IviApi constructor. No range check happens here, so a negative offset or a zero limit
     * reaches the server as given.
     */
    suspend fun fetchWithOffset(compilationId: String, offset: Int, limit: Int): Result<*> {
        val iviApi = service as IviApi
        val response = iviApi.getCompilationSeries(compilationId, offset, limit)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // The page is returned as converted. Paging beyond this single request is left to
                // callers, who call again with a new offset.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Loads a catalogue page for category through IviApi, choosing the call by the category's
     * genre id. Requires the IviApi constructor.
     */
    suspend fun fetchCategory(category: IviCategory): Result<*> {
        // The genre id is read once here and decides which endpoint is called below.
        val genreId = category.genre.id
        val iviApi = service as IviApi
        // A category with a genre is loaded by genre, otherwise by its own id
        val response = if (genreId != 0) {
            // For example, a category whose genre id is 12 calls getCatalogueByGenre(12, 0, 39).
            // One whose genre id is 0 calls getCatalogueByCategory with category.id and the same
            // fixed 0 and 39.
            iviApi.getCatalogueByGenre(genreId, 0, 39)
        } else {
            iviApi.getCatalogueByCategory(category.id, 0, 39)
        }
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // Both branches end in the same mapping, so callers cannot tell from the Result
                // which endpoint served the page.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Passes compilationId, offset, limit and pageSize, in that order, to IviApi.getSeasonSeries.
     * Requires the IviApi constructor. None of the numbers is range-checked here.
     */
    suspend fun fetchWithRange(compilationId: String, offset: Int, limit: Int, pageSize: Int): Result<*> {
        val iviApi = service as IviApi
        // The four arguments are positional, so offset, limit and pageSize must stay in this order
        // to match getSeasonSeries.
        val response = iviApi.getSeasonSeries(compilationId, offset, limit, pageSize)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Calls IviApi.getPromo with the fixed numbers 0 and 20, so every call sends the same request.
     * Requires the IviApi constructor.
     */
    suspend fun fetchList(): Result<*> {
        val iviApi = service as IviApi
        val response = iviApi.getPromo(0, 20)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // The promo payload is returned through success without any trimming to a count.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Passes userId to IviApi.getCollections and maps the response. Requires the IviApi
     * constructor.
     */
    suspend fun fetchById(userId: Int): Result<*> {
        val iviApi = service as IviApi
        // The Int userId is sent unchanged, including zero.
        val response = iviApi.getCollections(userId)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Calls IviApi.getCollectionCatalog with id, the fixed text year and the fixed numbers 0 and
     * 19. Requires the IviApi constructor. Only id varies between calls.
     */
    suspend fun fetchYearSorted(id: Long): Result<*> {
        val iviApi = service as IviApi
        // The text year and both numbers are literals, so changing the sort or range means editing
        // this call.
        val response = iviApi.getCollectionCatalog(id, "year", 0, 19)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Loads through getFavourites with no input. Requires the IviApi constructor.
     */
    suspend fun fetchRoot(): Result<*> {
        val iviApi = service as IviApi
        // Takes no input, so repeated calls send identical requests and are not cached here.
        val response = iviApi.getFavourites()
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // A favourites payload without an error object is returned through success
                // unchanged.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Loads through TvApi.getDashboard with no input. Requires the TvApi constructor. Like
     * fetchAll and fetchConfig, it is a TvApi method that needs no arguments.
     */
    suspend fun fetchBatch(): Result<*> {
        val tvApi = service as TvApi
        val response = tvApi.getDashboard()
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // The dashboard payload reaches callers as converted, once it has passed the
                // BaseEntity error check.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Builds a path with InteropUtils.concatTwo from a fixed prefix and userId, then loads it
     * through IviApi.getVodItem. Requires the IviApi constructor.
     */
    suspend fun fetchMobileApi(userId: String): Result<*> {
        val iviApi = service as IviApi
        // The path is computed before the request. userId is neither checked nor encoded in this
        // method.
        val endpoint = InteropUtils.concatTwo("/mobileapi/", userId)
        val response = iviApi.getVodItem(endpoint)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Passes id to IviApi.getCompilationProgress and maps the response. Requires the IviApi
     * constructor. The id string is sent as given, with no blank check.
     */
    suspend fun fetchByKey(id: String): Result<*> {
        val iviApi = service as IviApi
        val response = iviApi.getCompilationProgress(id)
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                // Progress data without an error object is returned through success.
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }

    /**
     * Mirrors fetchWithFlag for removal: true sends requestMap to removeCompilationFromFavourites,
     * false to removeVideoFromFavourites. Requires the IviApi constructor.
     */
    suspend fun fetchWithFlagB(compilation: Boolean, requestMap: Map<String, String>): Result<*> {
        val iviApi = service as IviApi
        // As in fetchWithFlag, the flag only selects the endpoint. The same requestMap is sent
        // either way.
        val response = if (compilation) {
            iviApi.removeCompilationFromFavourites(requestMap)
        } else {
            iviApi.removeVideoFromFavourites(requestMap)
        }
        val headers = response.raw().headers
        val serverTime = headers["X-Api-Servertime"]
        if (serverTime != null) {
            InteropUtils.reportLong(serverTime.toLong())
        }

        val rawResponse = response.raw()
        if (rawResponse.isSuccessful) {
            val payload: Any? = response.body()
            if (payload == null) {
                return InteropUtils.primitiveResult("", this)
            } else {
                if (payload is BaseEntity) {
                    val errorWrapper = payload.error
                    if (errorWrapper != null) {
                        return ResultFactory.error<Any?>(errorWrapper)
                    }
                }
                return BaseRepository.success(payload)
            }
        } else {
            val errorResponseBody = response.errorBody()
            if (errorResponseBody != null) {
                var extractedMessage: String? = null
                try {
                    val parsedError = json.decodeFromString(BaseEntitySerializer.INSTANCE as KSerializer<BaseEntity>, errorResponseBody.string())
                    val errorField = parsedError.error
                    if (errorField != null) {
                        extractedMessage = errorField.message
                    } else if (parsedError.message != null) {
                        extractedMessage = parsedError.message
                    }
                } catch (e: Exception) {
                    // An unparsable error body falls back to the header message
                }

                if (extractedMessage == null) {
                    val headerMessage = headers["X-Api-Error-Message"]
                    extractedMessage = headerMessage ?: "Ошибка"
                }

                // A failed removal returns the HTTP status with the message chosen by the same
                // fallback order as every other method here.
                return ResultFactory.error<Any?>(Error(rawResponse.code, 4, extractedMessage))
            } else {
                return InteropUtils.errorFromResource(2132017633, "getString(...)", this)
            }
        }
    }
}
