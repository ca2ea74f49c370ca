package app.api

import kotlinx.serialization.json.JsonElement

import app.result.Result
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroEpisodesEntity
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVideoEntity
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfoEntity

/*
 * The obretro calls as the loaders of app/api make them on the repository (VodRepository, imported
 * as ObretroRepository) or on its client: each hands on to the ApiRepository call of the same shape,
 * with the result typed by the DTO that its reader takes (ObretroRetry's way).
 */


@Suppress("UNCHECKED_CAST")
suspend fun VodRepository.requestPhoneCode(phone: String): Result<JsonElement> =
    api.requestPhoneCode(phone) as Result<JsonElement>

@Suppress("UNCHECKED_CAST")
suspend fun VodRepository.requestEmailCode(email: String): Result<JsonElement> =
    api.requestEmailCode(email) as Result<JsonElement>

/** The video history (VideoListLoader's category -2, SimpleRefreshAction). */
@Suppress("UNCHECKED_CAST")
suspend fun VodRepository.fetchHistory(): Result<ObretroVideoEntity> =
    api.fetchHistory() as Result<ObretroVideoEntity>

/** The favourites (VideoListLoader's category -3): the client's one list call without arguments. */
@Suppress("UNCHECKED_CAST")
suspend fun VodRepository.fetchFavorites(): Result<ObretroVideoEntity> =
    api.fetchSettings() as Result<ObretroVideoEntity>

/** The videos of one category, by its id. */
@Suppress("UNCHECKED_CAST")
suspend fun VodRepository.fetchSelectedCategory(id: Int): Result<ObretroVideoEntity> =
    api.fetchItems(id) as Result<ObretroVideoEntity>

/** The episodes of one serial, by its id. */
@Suppress("UNCHECKED_CAST")
suspend fun VodRepository.fetchEpisodes(dataId: Int): Result<ObretroEpisodesEntity> =
    api.fetchItemDetails(dataId) as Result<ObretroEpisodesEntity>

/** The one item that a title search finds (ServiceTitleLoader reads its data.title). */
@Suppress("UNCHECKED_CAST")
suspend fun VodRepository.fetchSingleSearchItem(title: String): Result<ObretroVodInfoEntity> =
    api.fetchByQuery(title) as Result<ObretroVodInfoEntity>

/** A video list's videos under the name VideoListLoader reads (data.items). */
val ObretroVideoEntity.videos: List<*>
    get() = data.items

/**
 * The favourites list again after a change (loadVideoCoroutine, "updateMggFavorites"): the same call
 * as VodRepository.fetchFavorites.
 */
suspend fun ApiRepository.preloadUpstreamVideo(): Result<Any?> = fetchSettings()

/**
 * Adds (add = true) or removes the video id from the favourites (loadVideoCoroutine's first request,
 * whose failure is only logged). The body is not read.
 */
suspend fun ApiRepository.fetchFeaturedArtist(add: Boolean, id: String) {
    val token = app.session.CredentialsLoader.load().first
    service.updateFavorite(id = id, add = add, authorization = token, acceptLanguage = "RU")
}

/**
 * The app's log forest (AnalyticsProvider's loggers, Timber's Forest in the shrunk build) as the
 * loaders log through it (import alias AnalyticsProvider: AnalyticsProvider.instance / .platform).
 */
object LogForest {
    val instance: LogForest
        get() = this

    val platform: LogForest
        get() = this

    fun logDebug(message: String) = app.log2.Logger2.logDebug(message)
}
