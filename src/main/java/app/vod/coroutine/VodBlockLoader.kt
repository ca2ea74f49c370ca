/*
 * Builds a filled Block for one content row by calling one of three VOD backends. loadIviBlock and
 * loadStartBlock both start by fetching the service list from vodRepository and finding the entry
 * whose id equals serviceId. They then use that entry's access data to set up session state, fetch
 * the row contents, and wrap them in a new Block. loadPlaybackBlock skips the service lookup: it
 * tries a newer endpoint first and falls back to the older one. Errors reported by the
 * repositories come back as error Results rather than being thrown.
 */
package app.vod.coroutine

import android.content.SharedPreferences
import api.client.StreamApiClient
import api.models.Error
import app.context.AppContext
import app.loader.IviApiClient
import app.prefs.DefaultStates
import app.profile.ProfileApi
import app.result.Result
import app.result.ResultFactory
import app.result.Status
import app.session.ApiKeySaver
import app.session.StartLoginSaver
import app.session.SessionPrefs
import app.vod.ivi.saveSession
import app.vod.ivi.fetchBlock
import app.vod.ivi.fetchPlaybackBlock
import app.vod.ivi.fetchSliderVideos
import app.vod.ivi.key
import app.vod.ivi.url
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodSliderItem
import vod.ivi.api.IviApi
import coroutines.BaseBlockLoader
import torrovo.repository.TorrovoRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.coroutineContext
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.home.db.playback.PlaybackBlock
import tv.evrodor.kartinatv.vod.ivi.dto.IviLogin
import tv.evrodor.kartinatv.vod.ivi.dto.IviSliderVideosEntity
import tv.evrodor.kartinatv.vod.start.dto.StartLogin
import tv.evrodor.kartinatv.vod.start.dto.ValteTorItem

/**
 * iviBlockRepository and iviSliderRepository are both StreamApiClient instances; the first serves
 * playback and plain blocks, the second serves Ivi slider videos, and its service, cast to IviApi,
 * is used when saving the app version.
 */
class VodBlockLoader(
    val iviBlockRepository: StreamApiClient,
    private val vodRepository: TorrovoRepository,
    private val startRepository: ProfileApi,
    private val iviSliderRepository: StreamApiClient,
    private val iviSession: IviApiClient
) : BaseBlockLoader() {

    /**
     * The steps run in a fixed order: service lookup, saving the app version with the service
     * token, login through the service access url, storing the returned id and session, and then
     * fetching the slider. The first step that reports an error ends the method with that error.
     */
    suspend fun loadIviBlock(
        serviceId: String,
        block: Block
    ): Result<Block> {
        val servicesResult = vodRepository.fetchServices()

        if (servicesResult.error != null) {
            return ResultFactory.error(servicesResult.error)
        }

        val services = servicesResult.data

        // When the fetch yields neither data nor an error, services is null, find is skipped, and
        // the method returns the "service is null" error.
        val iviService = services?.find { it.id == serviceId }

        if (iviService == null)
            return ResultFactory.error(Error(message = "Ivi entry - service is null!"))

        SessionPrefs.saveAppVersion(iviService.access.token, iviSliderRepository.service as IviApi)

        val iviLoginResult = vodRepository.fetchCollection(iviService.access.url ?: "")

        if (iviLoginResult.error != null) {
            return ResultFactory.error(iviLoginResult.error)
        }

        val iviLogin = iviLoginResult.data as IviLogin?

        val iviLoginResultX = iviLogin?.result
            ?: return ResultFactory.error(Error(message = "Result is null"))

        // The login response must carry a non-null result, and its id and session are stored on
        // iviSession before the slider request.
        iviSession.saveSession(iviLoginResultX.id, iviLoginResultX.session)

        val sliderResult = iviSliderRepository.fetchSliderVideos(block.links.fetch.path)

        if (sliderResult.error != null) {
            return ResultFactory.error(sliderResult.error)
        }

        val iviSlider = sliderResult.data as IviSliderVideosEntity

        // Each slider entry is converted together with its own title, so items keep the order the
        // slider returned.
        val items = (iviSlider.videos as List<IviVodSliderItem>).map { it.item.toBlockItem(it.title) }

        val result = Block(
            id = block.id,
            title = block.title,
            service = serviceId,
            items = items,
            links = block.links
        )

        return Result(Status.SUCCESS, result, null)
    }

    /**
     * The method tries fetchNew first. If that request returns a PlaybackBlock, the converted
     * block is returned. If the fetchNew path is null or empty, or the response has no data,
     * control falls through to fetch.path. Errors from the first request are ignored; only errors
     * from the fallback are returned.
     */
    suspend fun loadPlaybackBlock(
        block: Block
    ): Result<Block> {
        val playbackUrl = block.links.fetchNew?.path
        val ivi2Url = block.links.fetch.path

        if (!playbackUrl.isNullOrEmpty()) {
            val playbackResult = iviBlockRepository.fetchPlaybackBlock(playbackUrl)

            if (playbackResult.data != null) {
                (playbackResult.data as PlaybackBlock?)?.let {
                    return Result(Status.SUCCESS, it.toBlock(), null)
                }
            }
        }

        val apiResult = iviBlockRepository.fetchBlock(ivi2Url)

        if (apiResult.error != null) {
            return ResultFactory.error(apiResult.error)
        }

        val data = apiResult.data as Block?

        if (data != null) {
            return Result(Status.SUCCESS, data, null)
        }

        // This is reached when the fallback request reports no error and also no data; the error
        // carries no message.
        return ResultFactory.error(Error())
    }

    suspend fun loadStartBlock(
        serviceId: String,
        block: Block
    ): Result<Block> {

        // The caller's coroutine context is captured once, so both withContext calls below use the
        // same context.
        val context = coroutineContext

        val servicesResult = vodRepository.fetchServices()

        if (servicesResult.error != null) {
            return ResultFactory.error(servicesResult.error)
        }

        val services = servicesResult.data

        val startService = services?.find { it.id == serviceId }

        if (startService == null) {
            return ResultFactory.error(Error(message = "Start entry - service is null!"))
        }

        withContext(context, ApiKeySaver(startService.access.key ?: ""))

        val profileResult = vodRepository.fetchTorrovoProfile(
            profileId = startService.access.url ?: ""
        )

        if (profileResult.error != null) {
            return ResultFactory.error(profileResult.error)
        }

        // The profile id is read from the default shared preferences under start_profile_id; an
        // absent value becomes an empty string.
        val profileId: String =
            (DefaultStates.DEFAULT.get(AppContext.context()) as SharedPreferences)
                .getString("start_profile_id", "") ?: ""

        // When the stored id is empty, no profile request is made and the profile fetched above is
        // used instead.
        val startLogin = if (profileId.isNotEmpty()) {
            startRepository.fetchProfileData(profileId = profileId).data as StartLogin?
        } else null

        // A login loaded for the stored profile takes precedence over profileResult's data.
        withContext(context, StartLoginSaver(startLogin ?: profileResult.data as StartLogin))

        val startCollectionResult = startRepository.fetchCollection(
            block.links.fetch.path
        )

        if (startCollectionResult.error != null) {
            return ResultFactory.error(startCollectionResult.error)
        }

        val blockItems =
            (startCollectionResult.data as List<ValteTorItem>).map { it.toBlockItem() }

        // The output keeps the input block's id, title and links, with service set to serviceId.
        val startCollection = Block(
            id = block.id,
            title = block.title,
            service = serviceId,
            items = blockItems,
            links = block.links
        )

        return Result(Status.SUCCESS, startCollection, null)
    }
}
