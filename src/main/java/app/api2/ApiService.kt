package app.api2

import kotlinx.serialization.json.JsonElement
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The back end's channel endpoints as api/repository/ApiRepository reads them: the same requests as
 * TorrovoApi's (same paths, on the same Retrofit base URL), each body taken as plain JSON but the
 * channel lists, read as the TVEntity that the channel loaders store.
 */
interface ApiService {
    @GET("api/json{path}")
    suspend fun fetchPathEpg(
        @Path(encoded = true, value = "path") path: String,
        @QueryMap(encoded = true) params: Map<String, String>,
    ): Response<JsonElement>

    @GET("api/json/v3/channels")
    suspend fun getChannelList(): Response<tv.evrodor.kartinatv.tv.dto.TVEntity>

    @GET("api/json{path}")
    suspend fun fetchPathPayload(
        @Path(encoded = true, value = "path") path: String,
        @QueryMap(encoded = true) params: Map<String, String>,
    ): Response<JsonElement>

    @GET("api/json{path}")
    suspend fun fetchPathJson(
        @Path(encoded = true, value = "path") path: String,
        @QueryMap(encoded = true) params: Map<String, String>,
    ): Response<JsonElement>

    @GET("api/json/v3/channels")
    suspend fun getChannels(@Query("protect") protect: Int, @Query("show") show: Int): Response<tv.evrodor.kartinatv.tv.dto.TVEntity>

    @POST("api/json/v3/channel/{id}/{command}")
    suspend fun sendChannelCommand(
        @Path(encoded = true, value = "id") channelId: Int,
        @Path(encoded = true, value = "command") command: String,
        @Query("protect") locked: Int,
    ): Response<JsonElement>

    @DELETE("api/json/v3/channel/reset")
    suspend fun resetChannelProtection(@Query("protect") protect: Int): Response<JsonElement>
}
