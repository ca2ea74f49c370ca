/*
 * Plays ivi content in the shared series player through a lazily resolved IviDetailsViewModel.
 * bindSource collects the model's filmResults into ItemLoadCoroutine and observes its data holder
 * until release. onPlayPause plays the promo clip while autoPlay is set. Otherwise it requests a
 * stream URL through loadStreamUrl when a reload is forced or no URL is stored, or else plays the
 * stored URL and rebuilds the episode list. Each onPositionUpdate launches two independent flows
 * in the view model scope: a details report and a stats report.
 */
package app.channels.ui

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.PlayerBinding
import app.binding.PlayerControlsLayout
import app.effects.EffectChannels
import app.error.StartLoadingEmitter
import app.error.StartStateEmitter
import app.error.TaggedErrorHandler
import app.params.SessionParams as BoundContinuationLambda
import app.channels.ui.IviPositionReports as IviRequests
import app.channels.ui.iviStatsBody as IviStatsFlowBody
import app.ivi.repository.IviUrlFlowBody
import app.channels.ui.iviReportLogger as IviDetailsCollector
import app.channels.ui.iviReportLogger as IviStatsCollector
import app.ivi.viewmodel.IviUrlCollector
import app.player.ActivityFactoryLambda
import app.player.ActivityLambda
import app.viewmodel.LazyViewModel
import app.vod.holder.IviVodHolder
import app.vod.holder.VodHolder
import app.vod.model.VodInfoHolder
import app.imageutils.ImageBindings
import androidx.fragment.app.FragmentActivity
import app.channel.db.CommonUtils
import app.ui.attachController
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import playback.ContentType
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel

internal class IviPlayerPresenter(
    activity: FragmentActivity,
    binding: PlayerBinding,
    playbackViewModel: PlaybackViewModel,
    private val vodService: VodService?
) : SeriesPlayerDelegate(activity, binding, playbackViewModel) {

    /**
     * Set by bindSource and cancelled in release. It stays null if release comes first.
     */
    private var progressJob: Job? = null

    private val iviModelLazy = LazyViewModel(
        IviDetailsViewModel::class,
        ActivityLambda(activity, 9),
        ActivityLambda(activity, 8),
        ActivityFactoryLambda(activity, 4)
    )

    /**
     * Not assigned in this class; its current value goes out with every stats report.
     */
    @JvmField
    var watchId = ""

    // While set, the promo clip plays instead of the selected content
    @JvmField
    var autoPlay = true

    /**
     * The view model is resolved on the first read, through the activity lambdas and the factory
     * lambda.
     */
    internal val iviModel: IviDetailsViewModel
        get() = iviModelLazy.value as IviDetailsViewModel

    /**
     * The episode id wins over the item id. For example, a season with a selected episode reports
     * that episode's id, while a film reports info.id. Both flows below run in viewModelScope, so
     * release does not cancel them, and every call starts a new pair.
     */
    override fun onPositionUpdate(position: Long) {
        val contentId = (requireData() as IviVodHolder).episode?.id
            ?: (requireData() as IviVodHolder).info.id

        val model = iviModel
        val vodHolder = requireData() as IviVodHolder
        val detailsPosition = currentPosition
        val repository = model.repository
        IviRequests.vodDetailsFlow(repository.api, vodHolder.type, contentId, detailsPosition, "")
            .onEach(IviDetailsCollector(contentId, detailsPosition, null))
            .flowOn(model.dispatchers.io)
            .launchIn(model.viewModelScope)

        val watchedPosition = currentPosition
        val statsModel = iviModel
        val statsWatchId = watchId
        val statsPosition = currentPosition
        val statsRepository = statsModel.repository
        // Unlike the details flow, this one catches errors under the tag "sendIviStats" and emits
        // a start state before any value.
        flow(IviStatsFlowBody(statsPosition, watchedPosition, null, contentId, statsWatchId, null, statsRepository))
            .catch(TaggedErrorHandler(0, "sendIviStats", null))
            .onStart(StartStateEmitter(true, null))
            .onEach(IviStatsCollector(contentId, statsPosition, null))
            .flowOn(statsModel.dispatchers.io)
            .launchIn(statsModel.viewModelScope)
    }

    /**
     * The base binds first. Collection then runs in the owner's lifecycleScope until release
     * cancels progressJob.
     */
    override fun bindSource(owner: FragmentActivity, callback: EffectChannels) {
        super.bindSource(owner, callback)
        progressJob = CommonUtils.wrapAsFlow(
            ItemLoadCoroutine(this, null),
            iviModel.filmResults
        ).launchIn(owner.lifecycleScope)
        iviModel.dataHolder.liveData.observe(activity, dataObserver)
    }

    /**
     * Fills the fields in this order: episode title (null without an episode), item title or "",
     * the service's preferred icon URL (null without a service), and the description.
     */
    override fun loadPlaylistInfo(holder: VodHolder): VodInfoHolder {
        val iviHolder = holder as IviVodHolder
        val episode = iviHolder.episode
        val info = iviHolder.info
        return VodInfoHolder(
            episode?.title,
            info.title.orEmpty(),
            vodService?.preferredIconUrl,
            info.descriptionText
        )
    }

    /**
     * Packs the id and the trailer flag into one request for IviUrlFlowBody. Errors are caught
     * under "loadIviUrl", a loading start is emitted first, and results go to IviUrlCollector
     * together with the model.
     */
    fun loadStreamUrl(url: String, trailer: Boolean) {
        val model = iviModel
        val request = BoundContinuationLambda(url, trailer)
        val repository = model.repository
        val dispatchers = model.dispatchers
        flow(IviUrlFlowBody(null, repository, request))
            .catch(TaggedErrorHandler(2, "loadIviUrl", null))
            .onStart(StartLoadingEmitter(true, null))
            .onEach(IviUrlCollector(dispatchers, model, null, model))
            .flowOn(dispatchers.io)
            .launchIn(model.viewModelScope)
    }

    /** Rebuilds the info panel and the episode list (ItemLoadCoroutine, after a stream URL loads). */
    fun refreshList() {
        bindRecycler()
    }

    /**
     * Kind 1 selects the IviPlayerPresenter branch of SeriesEpisodesBuilder, which casts this
     * presenter back to its own type.
     */
    internal fun bindRecycler() {
        val holder = holder
        ImageBindings.bindProgramItem(holder, binding.info as PlayerControlsLayout)
        val recycler = binding.list as DimensionRecyclerView
        recycler.attachController(SeriesEpisodesBuilder(this, holder, 1))
    }

    /**
     * Auto-hide is enabled only while the promo clip is the active source.
     */
    override fun shouldAutoHide(): Boolean = autoPlay

    /**
     * autoPlay alternates between promo and content. When the promo ends, content starts with a
     * forced URL reload. When content ends, autoPlay is set again before the base advance, so any
     * onPlayPause that follows plays the promo first.
     */
    override fun playNextEpisode() {
        if (autoPlay) {
            autoPlay = false
            onPlayPause(true)
        } else {
            autoPlay = true
            super.playNextEpisode()
        }
    }

    /**
     * Starting skips the promo and forces a URL request for the current content.
     */
    override fun onStart() {
        autoPlay = false
        onPlayPause(true)
    }

    override fun onPlayPause(settlements: Boolean) {
        if (autoPlay) {
            playUrl("http://www.ivi.ru/pages/promo/ivi.mp4", getPositionText(), 0L)
            return
        }

        val url = (requireData() as IviVodHolder).url
        // A forced reload or a missing stream url requests the stream again
        val shouldPlay = settlements || url.isEmpty()

        when ((requireData() as IviVodHolder).vodType) {
            ContentType.TRAILER -> {
                if (shouldPlay) {
                    // Throws if a trailer holder has no additionalData.
                    val trailerId = (requireData() as IviVodHolder).additionalData!!.id
                    loadStreamUrl(trailerId, true)
                    return
                }
            }
            ContentType.SEASON -> {
                if (shouldPlay) {
                    val episode = (requireData() as IviVodHolder).episode
                    // A season with no selected episode requests the empty id.
                    val episodeId = episode?.id ?: ""
                    loadStreamUrl(episodeId, false)
                    return
                }
            }
            ContentType.ITEM -> {
                if (shouldPlay) {
                    loadStreamUrl((requireData() as IviVodHolder).info.id, false)
                    return
                }
            }
            else -> {}
        }

        // Reached when no request is needed. Content types other than the three above always reach
        // this point, even when their URL is empty.
        playUrl(url, getPositionText(), getPosition())
        bindRecycler()
    }

    override fun release(flag: Boolean) {
        super.release(flag)
        progressJob?.cancel()
        iviModel.dataHolder.liveData.removeObserver(dataObserver)
    }
}
