package vod.start.api

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url
import tv.evrodor.kartinatv.vod.start.dto.StartContent
import tv.evrodor.kartinatv.vod.start.dto.StartGenre
import tv.evrodor.kartinatv.vod.start.dto.StartHistoryItem
import tv.evrodor.kartinatv.vod.start.dto.StartLogin
import tv.evrodor.kartinatv.vod.start.dto.StartProfile
import tv.evrodor.kartinatv.vod.start.dto.ValteTor
import tv.evrodor.kartinatv.vod.start.dto.ValteTorGenre
import tv.evrodor.kartinatv.vod.start.dto.ValteTorInfo
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem

/**
 * The Start video service's API (app/di creates it on https://api.start.ru), with the calls that
 * app/profile/ProfileApi and repository/TvRepository make, under their names and parameters. The
 * first commit shows no endpoint of this service: each path below is derived from the call's own
 * name and parameters (ids in the path, the other values as queries by their parameter names, the
 * JSON objects as bodies), as the back end is a stand-in here. A body has the DTO type that the
 * readers of the call's result take it as (app/start and the Start view models: the start rows, the
 * genres, a genre's rows, the block items and collections, the history, the profiles, a title's info,
 * the login, a saved position; app/catalog/flow: the login, the search results); where no reader names one, it is plain JSON.
 */
interface StartApi {
    @GET("items/{type}/{id}")
    suspend fun getItem(@Path("type") type: String, @Path("id") id: String): Response<Long>

    @GET("pages/{path}")
    suspend fun getPage(@Path("path") path: String, @Query("limit") limit: Int): Response<List<StartHistoryItem>>

    @GET("actions/{action}")
    suspend fun getAction(@Path("action") action: String): Response<List<ValteTorItem>>

    @GET("mobile_config")
    suspend fun getMobileConfig(@Query("platform") platform: String): Response<List<ValteTorItem>>

    @GET("genres/{id}")
    suspend fun getById(@Path("id") id: Int, @Query("platform") platform: String): Response<ValteTorGenre>

    @GET("default")
    suspend fun getDefault(@Query("platform") platform: String): Response<List<StartGenre>>

    @GET("keys/{key}")
    suspend fun getByKey(@Path("key") key: String): Response<List<ValteTorItem>>

    @GET("mobile_list")
    suspend fun getMobileList(@Query("platform") platform: String): Response<List<ValteTor>>

    /** A film's related titles (app/start LoadAndEmit, by the title's uid): the Related tab's items. */
    @GET("sections/{section}")
    suspend fun getSection(@Path("section") section: String, @Query("platform") platform: String): Response<List<ValteTorItem>>

    @GET("all")
    suspend fun getAll(): Response<List<StartProfile>>

    /** A series' related titles (app/start LoadAndEmit, by the title's uid): the Related tab's items. */
    @GET("feeds/{feedId}")
    suspend fun getFeed(@Path("feedId") feedId: String, @Query("platform") platform: String): Response<List<ValteTorItem>>

    /**
     * The profile's saved titles (TvRepository's start call for My list's "startru" block): the list
     * that getAction answers after a change of them (ProfileListFetcher, by the profile id).
     */
    @GET("actions/{profileId}")
    suspend fun getProfile(@Path("profileId") profileId: String): Response<List<ValteTorItem>>

    @GET("collections/{collectionId}")
    suspend fun getCollection(@Path("collectionId") collectionId: String, @Query("platform") platform: String): Response<List<ValteTorItem>>

    /** path is a content path with its slashes ("/shows/12"), sent as it is. */
    @GET("by_path{path}")
    suspend fun getByPath(@Path(value = "path", encoded = true) path: String, @Query("platform") platform: String): Response<ValteTorInfo>

    @POST("progress")
    suspend fun updateProgress(@Body body: JsonObject): Response<JsonElement>

    @POST("profile_data")
    suspend fun getProfileData(@Body body: JsonObject): Response<StartLogin>

    @POST("subscriptions")
    suspend fun subscribe(
        @Query("profile_id") profileId: String,
        @Query("content_id") contentId: String,
        @Query("content_type") contentType: String,
        @Query("platform") platform: String,
    ): Response<JsonElement>

    @DELETE("subscriptions")
    suspend fun unsubscribe(
        @Query("profile_id") profileId: String,
        @Query("content_id") contentId: String,
        @Query("content_type") contentType: String,
        @Query("platform") platform: String,
    ): Response<JsonElement>

    @POST("profiles")
    suspend fun postProfile(@Body json: JsonObject): Response<StartLogin>

    @GET("authorize/{id}")
    suspend fun authorize(@Query("platform") platform: String, @Path("id") id: String): Response<List<ValteTorItem>>

    /**
     * A playback option of a title or episode (its playbackOptions path, as app/source/ApiSource's
     * Start branch requests it): the content to play, whose url is the stream.
     */
    @GET
    suspend fun getPlayback(@Url path: String): Response<StartContent>
}
