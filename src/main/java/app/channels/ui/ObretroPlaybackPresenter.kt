/*
 * Drives playback for one kind of VOD detail screen on top of SeriesPlayerDelegate, reading the
 * current item from an ObretroVodHolder and doing network work through an ObretroDetailsViewModel.
 * bindSource starts collecting the view model's streamUrls and observes its screen state, and
 * release undoes both, so the two calls must be paired. onPlayPause either starts a stream lookup
 * for the item, the season episode or the trailer, or plays the current id directly and rebuilds
 * the episode list. Position reports and stream lookups run as flows on the view model's io
 * dispatcher, launched in a scope tied to the view model.
 */
package app.channels.ui

import app.api.ServiceTitleLoader
import app.binding.PlayerBinding
import app.binding.PlayerControlsLayout
import app.compat.pip.PlaybackJobs
import app.effects.EffectChannels
import app.error.ErrorMessageCollector
import app.error.ReportEmitter
import app.favorites2.CombinedFlow
import app.imageutils.ImageBindings
import androidx.fragment.app.FragmentActivity
import app.player.ActivityFactoryLambda
import app.player.ActivityProviderLambda
import app.suspend.delegates.FlowDelay
import app.suspend.delegates.FlowTransform
import app.ui.attachController
import app.viewmodel.LazyViewModel
import app.viewmodel.MutableLiveData
import app.vod.detail.DetailsLoadJob
import app.vod.detail.SuccessLogger
import app.vod.holder.ObretroVodHolder
import app.vod.holder.VodHolder
import app.vod.model.VodInfoHolder
import app.channels.ui.PositionReports as BaseBlockLoader
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.base.dto.VodService
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel

class ObretroPlaybackPresenter(
    activity: FragmentActivity,
    binding: PlayerBinding,
    playbackViewModel: PlaybackViewModel,
    val vodService: VodService?
) : SeriesPlayerDelegate(activity, binding, playbackViewModel) {

    /**
     * Resolves the details view model from the activity; getViewModel casts its value, so every
     * request below goes through this one provider.
     */
    val modelProvider = LazyViewModel(
        ObretroDetailsViewModel::class, 
        ActivityProviderLambda(activity, 13), 
        ActivityProviderLambda(activity, 12), 
        ActivityFactoryLambda(activity, 6)
    )
    /**
     * Job that collects streamUrls. It is set in bindSource, cancelled in release, and null before
     * the first bind.
     */
    var collectJob: Job? = null

    /**
     * Sends a progress report for the episode if the holder has one, and for the item itself
     * otherwise. The time sent is read from getPositionSeconds.
     */
    public override fun onPositionUpdate(position: Long) {
        val viewModel = getViewModel()
        val vodHolder = requireData() as ObretroVodHolder
        val idStr = vodHolder.episode?.id ?: vodHolder.info.id
        val timeSec = getPositionSeconds()
        
        val loadBlockFlow = BaseBlockLoader.loadBlockFlow(viewModel.repository.storage, vodHolder.type, idStr, timeSec, "")
        // flowOn moves both the report request and the SuccessLogger step onto the io dispatcher.
        // launchIn ties the work to the view model's playback scope, not to this presenter.
        loadBlockFlow.onEach(SuccessLogger(idStr, timeSec, null) as suspend (Any?) -> Unit)
            .flowOn(viewModel.dispatchers.io)
            .launchIn(PlaybackJobs.scopeFor(viewModel))
    }

    override fun bindSource(owner: FragmentActivity, channels: EffectChannels) {
        // The base binding runs first, so the delegate's own state is set up before the view model
        // streams are attached.
        super.bindSource(owner, channels)
        val viewModel = getViewModel()
        
        // Each URL the view model emits is handed to UrlLoadCoroutine. The job is kept so that
        // release can stop it.
        collectJob = viewModel.streamUrls.onEach(UrlLoadCoroutine(this, null) as suspend (Any?) -> Unit)
            .launchIn(com.bumptech.glide.d_2.x(owner))
            
        (getViewModel().screenState.liveData as MutableLiveData<*>).observe(activity, statusListener)
    }

    /**
     * Fills the info panel with the episode title (null when there is no episode), the show title,
     * the service's preferred icon and the show description. The cast fails for any holder that is
     * not an ObretroVodHolder.
     */
    override fun loadPlaylistInfo(vodHolder: VodHolder): VodInfoHolder {
        val holder = vodHolder as ObretroVodHolder
        val title = holder.episode?.title
        val title2 = holder.info.title
        val img = vodService?.preferredIconUrl
        val desc = holder.info.description
        return VodInfoHolder(title, title2, img, desc)
    }

    fun loadObretroStream(id: String) {
        val viewModel = getViewModel()
        val loadMggUrl = CombinedFlow(ServiceTitleLoader(null, id, null, viewModel.repository))
        // The lookup is wrapped in FlowTransform with an ErrorMessageCollector tagged
        // "loadMggUrl", then in FlowDelay with a ReportEmitter. Each result goes to
        // DetailsLoadJob, which is given the view model's dispatchers and the view model itself.
        val flowDelay = FlowDelay(ReportEmitter(true, null), FlowTransform(loadMggUrl, ErrorMessageCollector(0, "loadMggUrl", null)))
        val parentJob = DetailsLoadJob(viewModel.dispatchers, viewModel, viewModel)
        flowDelay.onEach(parentJob as suspend (Any?) -> Unit)
            .flowOn(viewModel.dispatchers.io)
            .launchIn(PlaybackJobs.scopeFor(viewModel))
    }

    fun getViewModel(): ObretroDetailsViewModel = modelProvider.value as ObretroDetailsViewModel

    /**
     * Redraws the info panel from programItem and attaches a fresh SeriesEpisodesBuilder to the
     * list; onPlayPause calls it after each direct playback.
     */
    fun refreshList() {
        val info = programItem()
        ImageBindings.bindProgramItem(info, binding.info as PlayerControlsLayout)
        (binding.list as DimensionRecyclerView).attachController(SeriesEpisodesBuilder(this, info, 3))
    }

    /**
     * An empty current id forces a lookup even when force is false. Example: a SEASON holder with
     * an empty id and episode e1 calls loadObretroStream(e1.id) and returns. With a non-empty id
     * and force false, it falls through to playUrl.
     */
    public override fun onPlayPause(force: Boolean) {
        val currentVodId = (requireData() as ObretroVodHolder).id
        val forceOverride = force || currentVodId.isEmpty()
        val vodHolder = requireData() as ObretroVodHolder

        when (vodHolder.vodType) {
            app.vod.model.VodType.ITEM -> { 
                if (forceOverride) {
                    loadObretroStream(vodHolder.info.id) 
                    return 
                }
            }
            app.vod.model.VodType.SEASON -> { 
                if (forceOverride) {
                    val ep = vodHolder.episode?.id ?: vodHolder.info.id
                    loadObretroStream(ep) 
                    return 
                }
            }
            // Trailers use the trailer id, and fall back to the item id when the holder has none.
            app.vod.model.VodType.TRAILER -> { 
                if (forceOverride) {
                    loadObretroStream(vodHolder.trailer ?: vodHolder.info.id) 
                    return 
                }
            }
            else -> {}
        }
        
        // Reached when no lookup was forced, or for vod types outside the three cases. The current
        // id is played directly and the list is redrawn.
        playUrl(currentVodId, buildTitle(), itemId)
        refreshList()
    }

    /**
     * Undoes bindSource after the base release: it cancels the streamUrls collection and removes
     * the screen state observer.
     */
    override fun release(clearUrl: Boolean) {
        super.release(clearUrl)
        collectJob?.cancel(null)
        val viewModel = getViewModel()
        (viewModel.screenState.liveData as MutableLiveData<*>).removeObserver(statusListener)
    }
}
