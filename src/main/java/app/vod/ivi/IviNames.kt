package app.vod.ivi

import api.client.StreamApiClient
import app.net.retry.RetryHelper
import app.result.Result
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.vod.ivi.dto.IviLoginResult
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason
import tv.evrodor.kartinatv.vod.ivi.dto.IviSeriesEntity

/*
 * Names that the ivi and block loaders use for members declared under other names: the DTOs'
 * fields, StreamApiClient's calls and RetryHelper's check.
 */

/** The episodes of one season page. */
typealias SeriesEpisodes = Any?

/** IviSeason's id. */
val IviSeason.seasonId: Int
    get() = id

/** The ivi login's user id. */
val IviLoginResult.authId: Int
    get() = id

/** A VOD service's access key (its token). */
val VodService.Access.key: String?
    get() = token

/** A VOD service's login address (its id). */
val VodService.Access.url: String?
    get() = id

/** One page of a season's episodes (getSeasonSeries: id, season, from, to). */
suspend fun StreamApiClient.fetchItemsByIds(seasonList: String, seasonId: Int, from: Int, to: Int): Result<IviSeriesEntity> =
    fetchWithRange(seasonList, seasonId, from, to) as Result<IviSeriesEntity>

/** The slider videos of a block's path (getByPath from 0 to 20). */
suspend fun StreamApiClient.fetchSliderVideos(path: String): Result<*> = fetchPageA(path)

/** A playback block of a URL (fetchPathPlayback). */
suspend fun StreamApiClient.fetchPlaybackBlock(url: String): Result<*> = fetchByUrlF(url)

/** A block of a URL (fetchPathBlock). */
suspend fun StreamApiClient.fetchBlock(url: String): Result<*> = fetchByUrlC(url)

/** RetryHelper's success check (a SUCCESS status with data), called with the result as argument. */
fun RetryHelper.isSuccess(result: Result<*>): Boolean = with(this) { (result as Result<Any?>).isSuccess() }

/** A title's info by its path (the mobile api's item call). */
suspend fun StreamApiClient.fetchMobileApi(key: String): Result<tv.evrodor.kartinatv.vod.ivi.dto.IviVodItemEntity> =
    fetchMobileApi(userId = key) as Result<tv.evrodor.kartinatv.vod.ivi.dto.IviVodItemEntity>

/** A collection's videos sorted by year (getCollectionCatalog). */
suspend fun StreamApiClient.fetchByTime(id: Long): Result<*> = fetchYearSorted(id)

/** The watch times of the given ids. */
suspend fun StreamApiClient.fetchByList(ids: List<Any?>): Result<*> = fetchByList(ids as List<String>)

/** The title's genre titles as mapped from its genre ids (IviVodInfo.genre). */
val tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo.mappedGenres: java.util.ArrayList<Any?>
    get() = genre as java.util.ArrayList<Any?>

/** The item's genre titles as mapped from its genre ids (IviVodItem.genre). */
val tv.evrodor.kartinatv.vod.ivi.dto.IviVodItem.genreIds: java.util.ArrayList<Any?>
    get() = genre as java.util.ArrayList<Any?>
