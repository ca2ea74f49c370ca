/*
 * Drives playback of video-on-demand content whose bound data is a ValteTorHolder, using an
 * activity-scoped StartDetailsViewModel. bindSource subscribes to the view model's start URLs and
 * errors. Each URL is played as HLS and then fills the info panel and list. onPlayPause either
 * asks for a start URL through callbacks or plays a stored or trailer URL directly. Position
 * updates save watch history and reload item info. release must follow bindSource, because it
 * cancels the URL subscription and removes the error observer that bindSource set up.
 */
package app.channels.ui

import androidx.activity.viewModels
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.viewModelScope
import app.binding.PlayerBinding
import app.flow.emitError
import app.flow.emitLoading
import app.menu.fragments.HiltDialogFragment
import app.player.PlaybackSource
import app.player.bindInfo
import app.start.saveStartHistory
import app.view.attachController
import app.vod.holder.ValteTorHolder
import app.vod.holder.ValteTorType
import app.vod.holder.VodHolder
import app.vod.model.VodInfoHolder
import app.vod.start.onHistorySaved
import app.vod.start.onVodInfoLoaded
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel

/**
 * Bound data must always be a ValteTorHolder, since every access casts requireData() to it.
 */
class VodPlaybackPresenter(
    activity: FragmentActivity,
    binding: PlayerBinding,
    playbackViewModel: PlaybackViewModel,
    val vodService: VodService?
) : SeriesPlayerDelegate(activity, binding, playbackViewModel) {
    companion object {
        @JvmStatic
        fun loadStartUrl(presenter: VodPlaybackPresenter, path: String) {
            val model = presenter.getViewModel()
            val repository = model.repository
            val dispatchers = model.dispatchers
            // catch sits upstream of onEach, so it covers only the fetch and not onStartUrlLoaded.
            flow { emit(repository.getStartUrl(path)) }
                .catch { emitError("loadStartUrl", it) }
                .onStart { emitLoading(true) }
                .onEach { model.onStartUrlLoaded(it) }
                .flowOn(dispatchers.io)
                .launchIn(model.viewModelScope)
        }
    }

    /**
     * Holds the startUrl collection started in bindSource, and release cancels it.
     */
    var vodInfoJob: Job? = null

    /**
     * Activity-scoped, so it is shared with other users of the same activity and created on first
     * access.
     */
    val modelDelegate: Lazy<StartDetailsViewModel> = activity.viewModels<StartDetailsViewModel>()

    /**
     * handleError matches these substrings case-sensitively and shows the not-available dialog
     * instead of the default handling.
     */
    val unavailableMessages = arrayOf(
        "Product not available",
        "Attempted to get video qualities for product with no video file"
    )
    /**
     * Every playUrl call in this class passes this MIME type.
     */
    val hlsMimeType = "application/x-mpegURL"

    /**
     * Each update starts two independent flows. One saves history with the position in seconds,
     * and the other loads item info with the position in milliseconds.
     */
    override fun onPositionUpdate(position: Long) {
        val model = getViewModel()
        val holder = requireData() as ValteTorHolder
        // An episode uid, when present, identifies the content, otherwise the item's info id does.
        val contentId = (requireData() as ValteTorHolder).episode?.uid
            ?: (requireData() as ValteTorHolder).info.id
        val seconds = this.position
        saveStartHistory(model.repository.service, holder.vodType, contentId, seconds, "")
            .onEach { onHistorySaved(contentId, seconds) }
            .flowOn(model.dispatchers.io)
            .launchIn(model.viewModelScope)

        val infoModel = getViewModel()
        val infoContentId = (requireData() as ValteTorHolder).episode?.uid
            ?: (requireData() as ValteTorHolder).info.id
        // A position of 90 gives 90000.
        val positionMs = this.position * 1000
        val repository = infoModel.repository
        // Unlike the history save, this flow reports failures through emitError and signals
        // loading before it starts.
        flow { emit(repository.getValteTorInfo(infoContentId, positionMs, position)) }
            .catch { emitError("loadValteTorInfo", it) }
            .onStart { emitLoading(true) }
            .onEach { onVodInfoLoaded(infoContentId, positionMs) }
            .flowOn(infoModel.dispatchers.io)
            .launchIn(infoModel.viewModelScope)
    }

    override fun bindSource(owner: FragmentActivity, source: PlaybackSource) {
        super.bindSource(owner, source)
        // Each startUrl emission plays that URL with the current title and start position and then
        // rebuilds the info panel and list.
        vodInfoJob = getViewModel().startUrl
            .onEach { url ->
                playUrl(url, playerTitle(), startPosition(), mimeType = hlsMimeType)
                setupRecycler()
            }
            .launchIn(com.bumptech.glide.d_2.x(owner))
        // This observer is removed in release, so the two calls must stay paired.
        getViewModel().errors.data.observe(activity, errorObserver)
    }

    /**
     * The episode title is null for items without an episode, and the icon URL is null when no
     * vodService was given.
     */
    override fun loadPlaylistInfo(vodHolder: VodHolder): VodInfoHolder {
        val valteTorHolder = vodHolder as ValteTorHolder
        val episode = valteTorHolder.episode
        val info = valteTorHolder.info
        return VodInfoHolder(
            episode?.title,
            info.title,
            vodService?.getPreferredIconUrl(),
            info.description
        )
    }

    fun getViewModel(): StartDetailsViewModel = modelDelegate.value

    fun setupRecycler() {
        val data = holderInfo()
        bindInfo(data, binding.info)
        // A new controller is attached on each call, so every play rebuilds the list.
        binding.list.attachController(DisplayController(this, data, 4))
    }

    override fun handleError(
        message: String?,
        androidPlayerError: Int?,
        serviceCode: Long?,
        resetViewModel: Boolean
    ) {
        // Only errors carrying both a message and a player error code are checked, and all others
        // go straight to the superclass.
        if (message != null && androidPlayerError != null) {
            for (unavailableMessage in unavailableMessages) {
                if (message.contains(unavailableMessage, false)) {
                    val fragmentManager = activity.supportFragmentManager
                    val prevDialog = fragmentManager.findFragmentByTag("notAvailableDialog")
                    // The tag lookup keeps repeated matching errors from stacking several dialogs.
                    if (prevDialog == null) {
                        HiltDialogFragment().show(fragmentManager, "notAvailableDialog")
                    }

                    // Returning here skips super.handleError, so a matched error gets no further
                    // handling.
                    return
                }
            }
        }
        super.handleError(message, androidPlayerError, serviceCode, resetViewModel)
    }

    override fun onPlayPause(playWhenReady: Boolean) {
        binding.playerView.hideErrorMessage()

        var url: String? = (requireData() as ValteTorHolder).url
        // This is true when playback is requested or no URL is stored. For example, pausing with a
        // URL present gives false and falls through to playUrl.
        val hideProgressBarIfUrlMissing = playWhenReady || url.isNullOrEmpty()

        val valteTorHolder = (requireData() as ValteTorHolder)
        // Items and seasons resolve their stream URL first when it is missing or playback is requested
        when (valteTorHolder.vodType) {
            ValteTorType.ITEM -> {
                if (hideProgressBarIfUrlMissing) {
                    // The URL is resolved through callbacks 0 and 1 and the method returns without
                    // playing; SEASON uses callbacks 2 and 3.
                    com.bumptech.glide.d_2.S(
                        requireData() as ValteTorHolder,
                        StartUrlCallback(this, 0),
                        StartUrlCallback(this, 1)
                    )
                    return
                }
            }

            ValteTorType.SEASON -> {
                if (hideProgressBarIfUrlMissing) {
                    com.bumptech.glide.d_2.S(
                        requireData() as ValteTorHolder,
                        StartUrlCallback(this, 2),
                        StartUrlCallback(this, 3)
                    )
                    return
                }
            }

            ValteTorType.TRAILER -> {
                // Trailers play from the trailer's URL appended to the host returned for the base
                // API address, whatever playWhenReady is.
                url = config.ApiHosts.local("https://api.start.ru") + "${(requireData() as ValteTorHolder).trailer?.url}"
            }

            else -> {}
        }
        // Types that fall through here must already have a stored URL, because url is asserted
        // non-null.
        playUrl(url!!, playerTitle(), startPosition(), mimeType = hlsMimeType)
        setupRecycler()
    }

    override fun release(releaseSource: Boolean) {
        // The base release runs first, then the start URL collector is cancelled and the error
        // observer removed.
        super.release(releaseSource)

        vodInfoJob?.cancel()

        getViewModel().errors.data.removeObserver(errorObserver)
    }
}
