/*
 * Declares the HTTP endpoints of a video catalogue service as a Retrofit interface whose methods
 * use the Kotlin coroutine convention: each takes a trailing Continuation, and the Object it
 * returns is either the result or a suspension marker. Callers get a Response wrapper rather than
 * a bare body, so they must check the status and the body themselves. Most paths begin with "/",
 * so Retrofit resolves them against the host root of the base URL and drops any path the base URL
 * carries.
 */
package vod.ivi.api;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.json.JsonElement;

import retrofit2.Response;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;
import retrofit2.http.Body;

import tv.evrodor.kartinatv.vod.ivi.dto.IviCategoriesEntity;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCollectionsEntity;
import tv.evrodor.kartinatv.vod.ivi.dto.IviCompilationProgressEntity;
import tv.evrodor.kartinatv.vod.ivi.dto.IviGeo;
import tv.evrodor.kartinatv.vod.ivi.dto.IviLogin;
import tv.evrodor.kartinatv.vod.ivi.dto.IviProgressEntity;
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeriesEntity;
import tv.evrodor.kartinatv.vod.ivi.dto.IviSliderVideosEntity;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVideosEntity;
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodItemEntity;

import app.ivi.IviMessage;

import kotlin.coroutines.Continuation;

import app.ivi.IviFilmsEntity;

/**
 * Retrofit builds the implementation from these annotations at runtime, so a change to a path,
 * query name or field name changes the request on the wire.
 */
public interface IviApi {

    @GET("/mobileapi/categories/v5")
    Object getCategories(Continuation<? super Response<IviCategoriesEntity>> continuation);

    @GET("/mobileapi/collections/v5")
    Object getCollections(@Query("col_category") int colCategory, Continuation<? super Response<IviCollectionsEntity>> continuation);

    @GET("/mobileapi/promo/v7")
    Object getPromo(@Query("from") int from, @Query("to")int to, Continuation<? super Response<IviSliderVideosEntity>> continuation);

    @GET("/mobileapi/unfinished/video/v7")
    Object getUnfinishedVideos(Continuation<? super Response<IviVideosEntity>> continuation);

    /**
     * With encoded set to true, the path argument is inserted as given, so slashes in it stay as
     * path separators instead of being escaped; the caller must supply an already-encoded path.
     */
    @GET("/mobileapi/{path}")
    Object getByPath(@Path(value = "path", encoded = true) String path, @Query("from") int from, @Query("to")int to, Continuation<? super Response<IviSliderVideosEntity>> continuation);

    @GET("/mobileapi/geocheck/whoami/v6")
    Object getGeo(@Query("app_version") String appVersion, @Query("user_agent") String userAgent, Continuation<? super Response<IviGeo>> continuation);

    /**
     * Retrofit repeats a list query once per element, so ids ["1","2"] produce id=1&id=2; an empty
     * list sends no id at all.
     */
    @GET("/mobileapi/video/watchtime/v6")
    Object getWatchTimes(@Query("id") List<String> ids, Continuation<? super Response<IviProgressEntity>> continuation);

    @GET("/mobileapi/catalogue/v7")
    Object getCatalogueByCategory(@Query("category") int category, @Query("from") int from, @Query("to")int to, Continuation<? super Response<IviVideosEntity>> continuation);

    @GET("/mobileapi/videofromcompilation/v7")
    Object getCompilationSeries(@Query("id") String id, @Query("from") int from, @Query("to") int to, Continuation<? super Response<IviSeriesEntity>> continuation);

    /**
     * Uses the same endpoint as getCompilationSeries, and the extra season query narrows the
     * results to one season.
     */
    @GET("/mobileapi/videofromcompilation/v7")
    Object getSeasonSeries(@Query("id") String id, @Query("season") int season, @Query("from")int from, @Query("to")int to, Continuation<? super Response<IviSeriesEntity>> continuation);

    @GET("/mobileapi/hydra/get/recommendation/v7")
    Object getRecommendations(@Query("id") String id, @Query("scenario_id") String scenarioId, @Query("top")int top, Continuation<? super Response<IviVideosEntity>> continuation);

    /**
     * The Headers annotation sets the JSON content type explicitly, and the JsonElement body is
     * written by whatever converter the Retrofit instance was given.
     */
    @Headers("Content-Type: application/json")
    @POST("/light/")
    Object postLightRequest(@Body JsonElement body, Continuation<? super Response<IviMessage>> continuation);

    /**
     * Url means the full target comes from the caller and overrides the base URL, so the caller
     * decides which host receives the progress. Each Field becomes one form-encoded pair, and the
     * Void response means any body the server returns is ignored.
     */
    @FormUrlEncoded
    @POST
    Object saveWatchProgress(@Url String url, @Field("contentid") String contentId,
                             @Field("fromstart") long fromStart, @Field("seconds") long seconds,
                             @Field("app_version") String appVersion, @Field("session") String session,
                             @Field("uid")String uid, @Field("iviuid")int iviuid,
                             @Field("watchid")String watchid, @Field("history_type")String historyType,
                             Continuation<? super Response<Void>> continuation);

    @GET("/mobileapi/user/favourites/v7")
    Object getFavourites(Continuation<? super Response<IviVideosEntity>> continuation);

    /**
     * FieldMap turns each map entry into its own form field. The four add and delete favourite
     * calls take the same map shape and differ only in their path.
     */
    @FormUrlEncoded
    @POST("/mobileapi/video/favourite/v5/add")
    Object addVideoToFavourites(@FieldMap Map<String, String> ids, Continuation<? super Response<IviMessage>> continuation);

    @FormUrlEncoded
    @POST("/mobileapi/compilation/favourite/v5/add")
    Object addCompilationToFavourites(@FieldMap Map<String, String> ids, Continuation<? super Response<IviMessage>> continuation);

    @FormUrlEncoded
    @POST("/mobileapi/video/favourite/v5/delete")
    Object removeVideoFromFavourites(@FieldMap Map<String, String> ids, Continuation<? super Response<IviMessage>> continuation);

    @FormUrlEncoded
    @POST("/mobileapi/compilation/favourite/v5/delete")
    Object removeCompilationFromFavourites(@FieldMap Map<String, String> ids, Continuation<? super Response<IviMessage>> continuation);

    @GET("/mobileapi/compilation/watchtime/v6")
    Object getCompilationProgress(@Query("id") String id, Continuation<? super Response<IviCompilationProgressEntity>> continuation);

    /**
     * Shares the catalogue endpoint with getCatalogueByCategory; only the query name sent (genre
     * instead of category) selects the filter.
     */
    @GET("/mobileapi/catalogue/v7")
    Object getCatalogueByGenre(@Query("genre") int genre, @Query("from") int from, @Query("to")int to, Continuation<? super Response<IviVideosEntity>> continuation);

    @GET("/mobileapi/collection/categories/v5")
    Object getCollectionCategories(Continuation<? super Response<IviCategoriesEntity>> continuation);

    @GET("/mobileapi/collection/catalog/v7")
    Object getCollectionCatalog(@Query("id") long id, @Query("sort") String sort, @Query("from") int from, @Query("to")int to, Continuation<? super Response<IviVideosEntity>> continuation);

    @GET("/mobileapi/search/v7")
    Object search(@Query("query") String query, Continuation<? super Response<IviVideosEntity>> continuation);

    @GET("/mobileapi/user/login/verimatrix/v5")
    Object loginVerimatrix(@Query("verimatrix") String verimatrix, Continuation<? super Response<IviLogin>> continuation);

    /**
     * The caller passes the whole item URL, so this call does not depend on any fixed path.
     */
    @GET
    Object getVodItem(@Url String url, Continuation<? super Response<IviVodItemEntity>> continuation);

    /**
     * Combines a caller-chosen URL with a JSON body and reads the reply as IviFilmsEntity.
     */
    @Headers("Content-Type: application/json")
    @POST
    Object postJsonToUrl(@Url String url, @Body JsonElement body, Continuation<? super Response<IviFilmsEntity>> continuation);

}
