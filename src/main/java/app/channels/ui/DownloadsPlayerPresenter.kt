/*
 * Plays downloaded media in the shared series player by extending SeriesPlayerDelegate with a
 * lazily resolved DownloadsViewModel. bindSource starts collecting the model's playbackItems in
 * the activity's lifecycleScope and observes its data holder. onPlayPause asks the model to load
 * the current episode or item through PlaybackItemLoader on the IO dispatcher. Loaded items come
 * back through playbackItems into PlaybackSetupCoroutine. release undoes bindSource: it saves the
 * position, cancels the collection job and removes the observer.
 */
package app.channels.ui

import kotlinx.coroutines.CoroutineScope
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.binding.PlayerBinding
import app.downloads.ui.PlaybackItemLoader as PlaybackInfoLoader
import app.effects.EffectChannels
import androidx.fragment.app.FragmentActivity
import app.error.StringFormatter
import app.channel.db.CommonUtils
import app.player.ActivityFactoryLambda
import app.player.ActivityLambda
import app.viewmodel.LazyViewModel
import app.vod.holder.MediaDownloadVodHolder
import app.vod.holder.VodHolder
import app.vod.model.VodInfoHolder
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import playback.ContentType
import tv.torrovo.downloads.DownloadsViewModel
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.player.view.DoubleTapPlayerView

internal class DownloadsPlayerPresenter(
    activity: FragmentActivity,
    binding: PlayerBinding,
    playbackViewModel: PlaybackViewModel
) : SeriesPlayerDelegate(activity, binding, playbackViewModel) {

    /**
     * Stays null until bindSource runs, so a release before any bind skips the cancel.
     */
    private var collectJob: Job? = null

    /**
     * The view model is resolved on the first read of downloadsModel, through the two activity
     * lambdas and the factory lambda.
     */
    private val downloadsModelLazy = LazyViewModel(
        DownloadsViewModel::class,
        ActivityLambda(activity, 7),
        ActivityLambda(activity, 6),
        ActivityFactoryLambda(activity, 3)
    )

    internal val downloadsModel: DownloadsViewModel
        get() = downloadsModelLazy.value as DownloadsViewModel

    /**
     * The base class binds first. Collection runs in the owner's lifecycleScope, while the
     * observer uses the presenter's activity as its lifecycle owner.
     */
    override fun bindSource(owner: FragmentActivity, callback: EffectChannels) {
        super.bindSource(owner, callback)
        collectJob = CommonUtils.wrapAsFlow(
            PlaybackSetupCoroutine(this, null),
            downloadsModel.playbackItems
        ).launchIn(owner.lifecycleScope)
        downloadsModel.dataHolder.liveData.observe(activity, dataObserver)
    }

    /**
     * The cast means any holder other than MediaDownloadVodHolder throws. For example, season
     * "Season 1" and episode "Pilot" give the prefix "Season 1: ", which goes with "Pilot" to
     * StringFormatter.format. With no episode, the prefix is "" and the title is null.
     */
    override fun loadPlaylistInfo(holder: VodHolder): VodInfoHolder {
        val downloadHolder = holder as MediaDownloadVodHolder
        val episode = downloadHolder.episode
        var seasonTitle = episode?.seasonTitle
        // Episodes of the generic "separate episodes" season get no season prefix
        if (seasonTitle == "Отдельные эпизоды") {
            seasonTitle = null
        }
        val prefix = seasonTitle?.plus(": ") ?: ""
        val title = StringFormatter.format(prefix, downloadHolder.episode?.title)
        val info = downloadHolder.info
        return VodInfoHolder(title, info.logo, info.originLogoUrl, "")
    }

    /**
     * The job runs in the view model's own scope on its io dispatcher, so it does not depend on
     * the presenter's lifecycle.
     */
    fun requestDownload(playbackId: String) {
        val model = downloadsModel
        model.viewModelScope.launch(model.dispatchers.io, block = PlaybackInfoLoader(model, playbackId, null))
    }

    override fun onPlayPause(settlements: Boolean) {
        (binding.captionView as DoubleTapPlayerView).hideErrorMessage()
        // The flag is ignored here. A season requests the selected episode's mediaId, or "" when
        // there is no episode. An item requests its info id, and any other content type does
        // nothing.
        when ((requireData() as MediaDownloadVodHolder).vodType) {
            ContentType.SEASON -> {
                val episode = (requireData() as MediaDownloadVodHolder).episode
                val mediaId = episode?.mediaId ?: ""
                requestDownload(mediaId)
            }
            ContentType.ITEM -> {
                val id = (requireData() as MediaDownloadVodHolder).info.id
                requestDownload(id)
            }
            else -> {}
        }
    }

    override fun release(flag: Boolean) {
        super.release(flag)
        // Converts whole seconds to the scale savePosition receives, so 90 becomes 90000.
        downloadsModel.savePosition(positionSeconds * 1000)
        collectJob?.cancel()
        downloadsModel.dataHolder.liveData.removeObserver(dataObserver)
    }

    /**
     * The value is handed on unchanged, so callers must already pass it on the scale release
     * produces.
     */
    override fun setPosition(exception: Long) {
        super.setPosition(exception)
        downloadsModel.savePosition(exception)
    }
}

/**
 * The media items to play (PlaybackItemLoader posts each to the view model's dataFlow wrapped in a
 * ConsumableEvent; it starts as an empty event): each event is consumed once and its item handed
 * on to PlaybackSetupCoroutine.
 */
internal val DownloadsViewModel.playbackItems: kotlinx.coroutines.flow.Flow<Any?>
    get() = (dataFlow as kotlinx.coroutines.flow.Flow<app.events.ConsumableEvent?>)
        .mapNotNull { it?.consume() }
