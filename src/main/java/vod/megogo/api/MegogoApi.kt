package vod.megogo.api

import kotlinx.serialization.json.JsonElement
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroConfig
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroDigest
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisodesEntity
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfoEntity

/**
 * The obretro video service's API (app/di creates it on https://api.obretro.net/v1/), with the
 * calls that app/api/ApiRepository and repository/TvRepository make, under their names and
 * parameters. The first commit shows no endpoint of this service: each path below is derived from
 * the call's own name and parameters (ids in the path, the other values as queries by their
 * parameter names, the authorization and language as headers), as the back end is a stand-in here.
 * A body has the DTO type that the readers of the call's result take it as (the loaders of app/api:
 * the config, the digest, the video lists; app/catalog/flow: the search results that TvRepository's
 * fetchSerialEpisodes hands on); where no reader names one, it is plain JSON.
 */
interface MegogoApi {
    @POST("auth/phone_code")
    suspend fun requestPhoneCode(
        @Query("phone") phone: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<JsonElement>

    @POST("auth/email_code")
    suspend fun requestEmailCode(
        @Query("email") email: String,
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<JsonElement>

    @GET("profile")
    suspend fun getProfile(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<ObretroConfig>

    @GET("balance")
    suspend fun getBalance(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<ObretroDigest>

    @GET("history")
    suspend fun getHistory(
        @Query("client_id") clientId: String,
        @Query("client_secret") clientSecret: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<ObretroVideoEntity>

    @GET("monthly_report/{year}/{month}")
    suspend fun getMonthlyReport(
        @Path("year") year: Int,
        @Path("month") month: Int,
        @Header("Authorization") authorization: String,
        @Query("limit") limit: String,
        @Query("offset") offset: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<ObretroVideoEntity>

    @GET("settings")
    suspend fun getSettings(
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<ObretroVideoEntity>

    @GET("order_status/{orderId}")
    suspend fun getOrderStatus(
        @Path("orderId") orderId: String,
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<ObretroVodInfoEntity>

    @GET("items/{id}")
    suspend fun getItems(
        @Path("id") id: Int,
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<ObretroVideoEntity>

    @GET("item_details/{id}")
    suspend fun getItemDetails(
        @Path("id") id: Int,
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<ObretroEpisodesEntity>

    @GET("by_query")
    suspend fun getByQuery(
        @Query("br_url") brUrl: String,
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<ObretroVodInfoEntity>

    /** The search (CatalogFetcher's megogonet source): the typed text, the device id, the country. */
    @GET("search")
    suspend fun fetchEpisodes(
        @Query("text") query: String,
        @Query("did") serialId: String,
        @Query("country") country: String,
    ): Response<ObretroVideoEntity>

    /** Adds (add = true) or removes a title from the favourites (the obretro loaders' updateMggFavorites). */
    @POST("favorites/{id}")
    suspend fun updateFavorite(
        @Path("id") id: String,
        @Query("add") add: Boolean,
        @Header("Authorization") authorization: String,
        @Header("Accept-Language") acceptLanguage: String,
    ): Response<JsonElement>
}
