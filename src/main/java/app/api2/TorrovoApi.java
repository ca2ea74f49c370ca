/*
 * Declares the HTTP endpoints, relative to the Retrofit base URL, that the app calls for channels,
 * EPG, search, favorites, settings, ads and login. Every method except login is a suspend function
 * seen from Java: the trailing Continuation receives the parsed Response, and the Object return is
 * either that result or the coroutine suspension marker. login instead returns a Call<Account>
 * that the caller must execute or enqueue. The fetchPath methods share one URL pattern and differ
 * only in the type the body is parsed into.
 */
package app.api2;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;
import kotlinx.serialization.json.JsonElement;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;


import tv.evrodor.kartinatv.account.dto.Account;
import tv.evrodor.kartinatv.account.dto.settings.Settings;
import tv.evrodor.kartinatv.ad.dto.Ad;
import tv.evrodor.kartinatv.ad.dto.AdPolicy;
import tv.evrodor.kartinatv.base.dto.VodService;
import tv.evrodor.kartinatv.home.db.Block;
import tv.evrodor.kartinatv.home.db.playback.PlaybackBlock;
import tv.evrodor.kartinatv.home.dto.BlockEntity;
import tv.evrodor.kartinatv.home.dto.FavoritesBlock;
import tv.evrodor.kartinatv.menu.settings.dto.ResponseMessage;
import tv.evrodor.kartinatv.search.dto.SearchEpgResults;
import tv.evrodor.kartinatv.tv.dto.EpgEntity;
import tv.evrodor.kartinatv.tv.dto.TVEntity;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSearchResults;
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo;

public interface TorrovoApi {

    /**
     * path is appended directly after api/json with no separator, and its slashes stay unescaped,
     * so it must start with a slash: "/v3/x" gives api/json/v3/x, while "v3/x" would give
     * api/jsonv3/x. Map entries are added as already-encoded query parameters, so callers must
     * percent-encode the values themselves.
     */
    @GET("api/json{path}")
    Object fetchPathBlocks(@Path(encoded = true, value = "path") String path,
                    @QueryMap(encoded = true) Map<String, String> params,
                    Continuation<? super Response<List<Block>>> continuation);

    /**
     * Follows the same URL rules as fetchPathBlocks; the body is parsed as a single EpgEntity.
     */
    @GET("api/json{path}")
    Object fetchPathEpg(
            @Path(encoded = true, value = "path") String path,
            @QueryMap(encoded = true) Map<String, String> params,
            Continuation<? super Response<EpgEntity>> $completion
    );

    @GET("api/json{path}")
    Object fetchPathVodInfo(@Path(encoded = true, value = "path") String path,
                            @QueryMap(encoded = true) Map<String, String> params,
                            Continuation<? super Response<RenrovelVodInfo>> $completion);

    @Headers("Content-Type: application/json")
    @POST
    Object postJsonPayload(@Url String url,
                    @Body JsonElement body,
                    Continuation<? super Response<Void>> $completion);

    /**
     * Issues a DELETE on the same api/json{path} pattern; because the body type is Void, success
     * can only be read from the status code.
     */
    @DELETE("api/json{path}")
    Object deletePath(
            @Path(encoded = true, value = "path") String path,
            @QueryMap(encoded = true) Map<String, String> params,
            Continuation<? super Response<Void>> $completion
    );

    /**
     * The ad policy is fetched from an address the caller supplies rather than from a fixed path.
     */
    @GET
    Object fetchAdPolicy(@Url String url, Continuation<? super Response<AdPolicy>> $completion);

    @PUT("api/json{path}")
    Object putPath(
            @Path(encoded = true, value = "path") String path,
            @QueryMap(encoded = true) Map<String, String> params,
            Continuation<? super Response<Void>> $completion
    );

    @GET
    Object fetchAd(@Url String url, Continuation<? super Response<Ad>> $completion);

    @GET("api/json/v3/services")
    Object getServices(Continuation<? super Response<List<VodService>>> $completion);

    /**
     * The search term travels as the q query parameter on an otherwise empty POST.
     */
    @POST("api/json/v3/search-history")
    Object addSearchHistory(@Query("q") String query, Continuation<? super Response<Void>> $completion);

    /**
     * Uses the same endpoint as getChannelList but adds protect and show; the ints are sent as
     * decimal text, for example protect=1&show=0.
     */
    @GET("api/json/v3/channels")
    Object getChannels(@Query("protect") int protected1,
                    @Query("show") int show,
                    Continuation<? super Response<TVEntity>> $completion);

    @GET("api/json/v3/search/epg")
    Object searchEpg(@Query("query") String query, Continuation<? super Response<SearchEpgResults>> $completion);

    @DELETE("api/json/v3/search-history")
    Object clearSearchHistory(Continuation<? super Response<Void>> $completion);

    /**
     * protect is sent as a form field in the request body, not in the query string.
     */
    @POST("api/json/v3/protected")
    @FormUrlEncoded
    Object setProtection(@Field("protect") int protected1, Continuation<? super Response<Void>> $completion);

    @GET("api/json/v3/channels")
    Object getChannelList(Continuation<? super Response<TVEntity>> $completion);

    /**
     * This method does not suspend: the returned Call sends nothing until execute or enqueue is
     * called, and each Call can run only once.
     */
    @POST("api/json/v3/login")
    @FormUrlEncoded
    Call<Account> login(@FieldMap Map<String, String> form);

    /**
     * All three codes are sent as the form fields old, new and confirm; the server's verdict comes
     * back as a ResponseMessage.
     */
    @POST("api/json/v3/settings/protected")
    @FormUrlEncoded
    Object changeProtectedSettings(@Field("old") int oldCode,
                    @Field("new") int newCode,
                    @Field("confirm") int confirm,
                    Continuation<? super Response<ResponseMessage>> $completion);

    @GET("api/json/v3/search-history")
    Object getSearchHistory(@Query("q") String query,
                    Continuation<? super Response<List<String>>> $completion);

    @Headers("Content-Type: application/json")
    @POST
    Object sendJsonPayload(@Url String url,
                    @Body JsonElement body,
                    Continuation<? super Response<Void>> $completion);

    @GET("api/json{path}")
    Object fetchPathContent(@Path(encoded = true, value = "path") String path,
                    @QueryMap(encoded = true) Map<String, String> params,
                    Continuation<? super Response<JsonElement>> $completion);

    /**
     * Uses the same endpoint as searchServices with a different parameter set; Retrofit leaves a
     * null String query parameter out of the URL.
     */
    @GET("api/json/v3/search/services")
    Object searchServicesLimit(@Query("query") String query,
                    @Query("limit") int limit,
                    Continuation<? super Response<RenrovelSearchResults>> $completion);

    @GET("api/json/v3/search/services")
    Object searchServices(@Query("service") String service,
                    @Query("genre") String genre,
                    Continuation<? super Response<RenrovelSearchResults>> $completion);

    /**
     * Both path segments are inserted unescaped, so channel 42 with command "x" and locked 1 gives
     * api/json/v3/channel/42/x?protect=1.
     */
    @POST("api/json/v3/channel/{id}/{command}")
    Object sendChannelCommand(@Path(encoded = true, value = "id") int channelId,
                    @Path(encoded = true, value = "command") String command,
                    @Query("protect") int locked,
                    Continuation<? super Response<Void>> $completion);

    @GET("api/json/v3/dashboard")
    Object getDashboard(Continuation<? super Response<BlockEntity>> $completion);

    /**
     * name and value become raw path segments, so a value containing a slash or question mark
     * would change the URL and must be encoded first.
     */
    @POST("api/json/v3/settings/{name}/{value}")
    Object setSetting(@Path(encoded = true, value = "name") String name,
                    @Path(encoded = true, value = "value") String value,
                    Continuation<? super Response<ResponseMessage>> $completion);

    @GET("api/json{path}")
    Object fetchPathPlayback(@Path(encoded = true, value = "path") String path,
                    @QueryMap(encoded = true) Map<String, String> params,
                    Continuation<? super Response<PlaybackBlock>> $completion);

    /**
     * type fills one unescaped segment after favorites/.
     */
    @GET("api/json/v3/favorites/{type}")
    Object getFavoritesByType(
            @Path(encoded = true, value = "type") String type,
            Continuation<? super Response<List<FavoritesBlock>>> $completion
    );

    @POST("api/json/v3/logout")
    Object logout(Continuation<? super Response<Void>> $completion);

    /**
     * Suspending counterpart of login on the same endpoint; each map entry becomes one form field,
     * and Retrofit rejects a null map, key or value.
     */
    @FormUrlEncoded
    @POST("api/json/v3/login")
    Object loginAccount(@FieldMap Map<String, String> body,
                    Continuation<? super Response<Account>> $completion);

    @DELETE("api/json/v3/channel/reset")
    Object resetChannelProtection(@Query("protect") int protect, Continuation<? super Response<Void>> $completion);

    @GET("api/json{path}")
    Object fetchPathJson(@Path(encoded = true, value = "path") String path,
                    @QueryMap(encoded = true) Map<String, String> params,
                    Continuation<? super Response<JsonElement>> $completion);

    @GET("api/json{path}")
    Object fetchPathData(@Path(encoded = true, value = "path") String path,
                    @QueryMap(encoded = true) Map<String, String> params,
                    Continuation<? super Response<JsonElement>> $completion);

    @GET("api/json/v3/favorites")
    Object getFavorites(Continuation<? super Response<List<FavoritesBlock>>> $completion);

    @GET("api/json{path}")
    Object fetchPathBlock(@Path(encoded = true, value = "path") String path,
                    @QueryMap(encoded = true) Map<String, String> params,
                    Continuation<? super Response<Block>> $completion);

    @GET("api/json/v3/search/services/genres")
    Object getServiceGenres(Continuation<? super Response<List<String>>> $completion);

    @GET("api/json{path}")
    Object fetchPathBlockEntity(@Path(encoded = true, value = "path") String path,
                    @QueryMap(encoded = true) Map<String, String> params,
                    Continuation<? super Response<BlockEntity>> continuation);

    @GET("api/json/v3/settings")
    Object getSettings(Continuation<? super Response<Settings>> $completion);
}
