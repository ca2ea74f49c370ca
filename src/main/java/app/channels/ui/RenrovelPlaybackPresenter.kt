/*
 * Drives playback for a second VOD source on top of SeriesPlayerDelegate, reading a
 * RenrovelVodHolder and calling a RenrovelDetailsViewModel. onPlayPause picks a play path for an
 * item or season episode. When no path exists it shows the poster with an unsupported-content
 * error; otherwise it starts loadRenrovelStream, which also creates a new viewId. That viewId is
 * later sent with every view-stats request from onContentChanged, so the two methods share state
 * in that order. Holders of type "premierone" report progress and titles with their own original
 * and stream ids, and bindSource and release start and stop the view model subscriptions together.
 */
package app.channels.ui

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode
import app.binding.PlayerBinding
import app.binding.PlayerControlsLayout
import app.compat.pip.PlaybackJobs
import app.effects.EffectChannels
import app.error.ErrorMessageCollector
import app.error.ReportEmitter
import app.favorites2.CombinedFlow
import app.channels.ui.renrovelViewStatsBody as ResolveLinksWithFlag
import app.channels.ui.renrovelUrlBody as ResolveWithPremierFallback
import app.imageutils.ImageBindings
import androidx.fragment.app.FragmentActivity
import app.media.ImageUrls
import app.renrovel.coroutines.ResultForwardingJob
import app.renrovel.coroutines.SuccessAnalyticsCoroutine
import app.renrovel.coroutines.SuccessAnalyticsWithIdCoroutine
import app.player.ActivityFactoryLambda
import app.player.ActivityProviderLambda
import app.suspend.delegates.FlowDelay
import app.suspend.delegates.FlowTransform
import app.ui.attachController
import app.viewmodel.LazyViewModel
import app.viewmodel.MutableLiveData
import app.vod.holder.RenrovelVodHolder
import app.vod.holder.VodHolder
import app.vod.model.VodInfoHolder
import app.channels.ui.PositionReports as BaseBlockLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.UUID
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel

class RenrovelPlaybackPresenter(
    activity: FragmentActivity,
    binding: PlayerBinding,
    playbackViewModel: PlaybackViewModel,
    val vodService: VodService?
) : SeriesPlayerDelegate(activity, binding, playbackViewModel) {

    /**
     * Resolves the details view model from the activity; getViewModel casts its value.
     */
    val modelProvider = LazyViewModel(
        RenrovelDetailsViewModel::class, 
        ActivityProviderLambda(activity, 11), 
        ActivityProviderLambda(activity, 10), 
        ActivityFactoryLambda(activity, 5)
    )
    /**
     * Job that collects refreshEvent. It is set in bindSource and cancelled in release.
     */
    var collectJob: Job? = null
    /**
     * Id of the current viewing session. It is replaced with a random UUID on every stream load
     * and sent with the stats requests in onContentChanged; it keeps its initial value until the
     * first load.
     */
    var viewId = ""

    fun getViewModel(): RenrovelDetailsViewModel = modelProvider.value as RenrovelDetailsViewModel

    /**
     * Sets the presenter's viewId before the lookup starts, so stats sent after this call carry
     * the new session id. The path is resolved through the repository, and each result is passed
     * to ResultForwardingJob on the io dispatcher.
     */
    fun loadRenrovelStream(presenter: RenrovelPlaybackPresenter, path: String) {
        presenter.viewId = UUID.randomUUID().toString()
        val viewModel = presenter.getViewModel()
        val fetchVodUrl = CombinedFlow(ResolveWithPremierFallback(null, path, null, viewModel.repository))
        // Wraps the lookup with an ErrorMessageCollector tagged "loadUrl" and a ReportEmitter, the
        // same layering used for the stats request in onContentChanged.
        val flowDelay = FlowDelay(ReportEmitter(true, null), FlowTransform(fetchVodUrl, ErrorMessageCollector(0, "loadUrl", null)))
        val parentJob = ResultForwardingJob(viewModel.dispatchers, viewModel, viewModel)
        flowDelay.onEach(parentJob as suspend (Any?) -> Unit)
            .flowOn(viewModel.dispatchers.io)
            .launchIn(PlaybackJobs.scopeFor(viewModel))
    }

    /**
     * Builds the ids for a progress report. Example: a premierone holder with originalId a,
     * streamId s and no episode reports refId a and finalId s. Any other type with episode e
     * reports refId info.id and finalId e.
     */
    public override fun onPositionUpdate(position: Long) {
        val vodHolder = requireData() as RenrovelVodHolder
        val vodInfo = vodHolder.info
        
        // premierone content reports with its own ids when they are present
        val holderRefId = if (vodHolder.type == "premierone") vodInfo.originalId else null
        // Missing premierone ids fall back to the plain item id.
        val refId = holderRefId ?: vodInfo.id
        val holderId = if (vodHolder.type == "premierone") vodInfo.streamId else null
        val itemId = holderId ?: vodInfo.id
        
        val episode = vodHolder.episode
        val episodeId = episode?.id
        // An episode id, when present, takes priority over itemId.
        var finalId = itemId
        if (episodeId != null) {
            finalId = episodeId
        }

        val viewModel = getViewModel()
        val timeSec = getPositionSeconds()
        val type = vodHolder.type
        
        // Unlike the Obretro presenter, this report goes through the repository's fallbackApi and
        // carries the episode or stream id as its last argument.
        val loadBlockFlow = BaseBlockLoader.loadBlockFlow(viewModel.repository.fallbackApi, type, refId, timeSec, finalId)
        
        loadBlockFlow.onEach(SuccessAnalyticsCoroutine(type, refId, timeSec, finalId, null) as suspend (Any?) -> Unit)
            .flowOn(viewModel.dispatchers.io)
            .launchIn(PlaybackJobs.scopeFor(viewModel))
    }

    override fun bindSource(owner: FragmentActivity, channels: EffectChannels) {
        // The base binding runs before the view model streams are attached.
        super.bindSource(owner, channels)
        val viewModel = getViewModel()
        
        // Each refreshEvent emission runs RefreshCoroutine. The job is kept so that release can
        // cancel it.
        collectJob = viewModel.refreshEvent.onEach(RefreshCoroutine(this, null) as suspend (Any?) -> Unit)
            .launchIn(com.bumptech.glide.d_2.x(owner))
            
        (getViewModel().screenState.liveData as MutableLiveData<*>).observe(activity, statusListener)
    }

    override fun loadPlaylistInfo(vodHolder: VodHolder): VodInfoHolder {
        val holder = vodHolder as RenrovelVodHolder
        // An episode with an empty title gets a numbered format string built from its number. A
        // holder with no episode gets an empty title.
        val title = holder.episode?.let {
            it.title.takeUnless { t -> t.isEmpty() } ?: String.format("\u0421\u0435\u0440\u0438\u044f %d", it.number)
        } ?: ""
        
        // The title and description are localized before display.
        val title2 = holder.info.title.localized()
        val img = vodService?.preferredIconUrl
        val desc = holder.info.description.localized()
        return VodInfoHolder(title, title2, img, desc)
    }

    /**
     * Redraws the info panel and rebuilds the episode list after direct playback.
     */
    fun refreshList() {
        val infoHolder = programItem()
        ImageBindings.bindProgramItem(infoHolder, binding.info as PlayerControlsLayout)
        val recyclerView = binding.list as DimensionRecyclerView
        recyclerView.attachController(SeriesEpisodesBuilder(this, infoHolder, 2))
    }

    override fun onPlayPause(force: Boolean) {
        // Clears any error left by a previous attempt before deciding what to play.
        binding.captionView.hideErrorMessage()
        val currentVodId = (requireData() as RenrovelVodHolder).id
        // An empty current id forces a lookup even when force is false.
        val forceOverride = force || currentVodId.isEmpty()
        val vodHolder = requireData() as RenrovelVodHolder
        val imageView = getThumbnailView()
        val context = activity

        val vodType = vodHolder.vodType
        if (vodType === app.vod.model.VodType.ITEM) {
            if (forceOverride) {
                val path = vodHolder.info.links.play.path
                // A blank play path means the item cannot be streamed here, so the poster is shown
                // with an error instead of starting a lookup.
                if (path.isBlank()) {
                    ImageBindings.loadImage(imageView, ImageUrls.toAbsoluteUrl(vodHolder.info.posters.preferredImage()))
                    binding.captionView.showErrorMessage(context.getString(R.string.vod_unsupported_content_error))
                } else {
                    loadRenrovelStream(this, path)
                }
                return
            }
        } else if (vodType === app.vod.model.VodType.SEASON) {
            if (forceOverride) {
                val episodePath = vodHolder.episode?.links?.play?.path
                // A missing episode, missing links or a blank path all take the error branch.
                if (episodePath != null && !episodePath.isBlank()) {
                    loadRenrovelStream(this, episodePath)
                } else {
                    val imgUrl = ImageUrls.toAbsoluteUrl(vodHolder.episode?.background)
                    ImageBindings.loadImage(imageView, imgUrl)
                    binding.captionView.showErrorMessage(context.getString(R.string.vod_unsupported_content_error))
                    
                    // Finds the current episode by equality; oldIndex stays -1 when the episode is
                    // not in the list.
                    var oldIndex = -1
                    for (i in vodHolder.episodes.indices) {
                        if (vodHolder.episodes[i] == vodHolder.episode) {
                            oldIndex = i
                            break
                        }
                    }
                    
                    // Selects the episode before the current one without playing it. Example: a
                    // current episode at index 3 selects index 2. At index 0, or when the episode
                    // was not found, getOrNull returns null and the method returns with the
                    // episode unchanged.
                    val nextEpisode = vodHolder.episodes.getOrNull(oldIndex - 1) ?: return
                    vodHolder.episode = nextEpisode as RenrovelEpisode
                }
                return
            }
        } else if (vodType === app.vod.model.VodType.TRAILER) {
            // Trailers are never played by this presenter, forced or not.
            return
        }

        // Reached only when ITEM or SEASON was not forced, or for other vod types.
        playUrl(currentVodId, buildTitle(), itemId)
        refreshList()
    }

    /**
     * Undoes bindSource after the base release: it cancels the refreshEvent collection and removes
     * the screen state observer.
     */
    override fun release(clearUrl: Boolean) {
        super.release(clearUrl)
        collectJob?.cancel(null)
        val viewModel = getViewModel()
        (viewModel.screenState.liveData as MutableLiveData<*>).removeObserver(statusListener)
    }

    /**
     * For premierone holders this returns an id rather than display text: the episode id, else the
     * stream id, else the item id. Other types return null.
     */
    override fun getTitle(): String? {
        val vodHolder = requireData() as RenrovelVodHolder
        if (vodHolder.type == "premierone") {
            val id = vodHolder.episode?.id
            return id ?: vodHolder.info.streamId ?: vodHolder.info.id
        }
        return null
    }

    /**
     * Sends view statistics for contentId at the current position, tagged with the viewId from the
     * last stream load and with the force flag. Errors are collected under "sendTntStats", and
     * each result goes to SuccessAnalyticsWithIdCoroutine on the io dispatcher.
     */
    override fun onContentChanged(contentId: String, force: Boolean) {
        val viewModel = getViewModel()
        val timeSec = getPositionSeconds()
        
        val fetchLinks = CombinedFlow(ResolveLinksWithFlag(timeSec, null, viewId, contentId, null, viewModel.repository, force))
        val flowDelay = FlowDelay(ReportEmitter(true, null), FlowTransform(fetchLinks, ErrorMessageCollector(0, "sendTntStats", null)))
        
        flowDelay.onEach(SuccessAnalyticsWithIdCoroutine(contentId, timeSec, null) as suspend (Any?) -> Unit)
            .flowOn(viewModel.dispatchers.io)
            .launchIn(PlaybackJobs.scopeFor(viewModel))
    }
}
