package app.player

import android.view.ViewGroup
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.lifecycle.LiveData
import androidx.media3.common.Player
import app.binding.PlayerBinding
import app.player.state.PlayerScreenController
import tv.evrodor.kartinatv.base.view.DimensionRecyclerView
import tv.torrovo.player.PlaybackViewModel

/** The screen's view model, as PlayerActivity calls it. */
val PlayerScreenController.host: PlaybackViewModel
    get() = playbackViewModel

/** The layout mode (the saved collapse state), as PlayerActivity calls it. */
val PlaybackViewModel.modeId
    get() = layoutMode

/** The player that plays now, as PlayerActivity calls it. */
@Suppress("UNCHECKED_CAST")
val PlaybackViewModel.playbackState: LiveData<Player?>
    get() = playerLiveData as LiveData<Player?>

/** The screen's playback events, as PlayerActivity calls them. */
val PlaybackViewModel.playbackFlow
    get() = events

/** The player layout's root is its motion layout: PlayerActivity moves it through its transitions. */
fun ViewGroup.transitionToEnd() = (this as MotionLayout).transitionToEnd()

fun ViewGroup.transitionToStart() = (this as MotionLayout).transitionToStart()

/** The list under the player, as PlayerActivity calls it. */
val PlayerBinding.recyclerView: DimensionRecyclerView
    get() = playerContainer as DimensionRecyclerView

/** The player layout's close and expand controls (player_image and player_text). */
val PlayerBinding.closeButton
    get() = speedView

val PlayerBinding.expandButton
    get() = titleText

/** The pending channel that the password dialog lets through (a ConsumableEvent), as PlayerActivity observes it. */
@Suppress("UNCHECKED_CAST")
val PlaybackViewModel.uiState: LiveData<Any?>
    get() = channelEvents as LiveData<Any?>

/** Plays the channel of a pending-channel event, once. */
fun PlayerScreenController.onUiStateChanged(state: Any?) {
    val item = (state as? app.events.ConsumableEvent)?.consume() as? playback.MediaItem ?: return
    playbackViewModel.play(item)
}

/** The screen's playback events: a speed change goes to the control view and player (EventCollector mode 6). */
suspend fun PlayerScreenController.onPlaybackEvent(event: Any?) {
    if (event is playback.PlaybackSpeedEvent) app.favorites2.EventCollector(null, 6, this).emit(event)
}

/** The player view's overlay binding, as PlayerActivity calls it. */
val tv.evrodor.kartinatv.player.view.DoubleTapPlayerView.binding: app.binding.ListContainerBinding
    get() = overlayController

/** The double-tap seek overlay (the overlay binding's content). */
val app.binding.ListContainerBinding.seekOverlay: tv.evrodor.kartinatv.player.view.YouTubeOverlay
    get() = content as tv.evrodor.kartinatv.player.view.YouTubeOverlay

/** The seek overlay's tap feedback (its overlay holder, the seek callback). */
var tv.evrodor.kartinatv.player.view.YouTubeOverlay.tapFeedback: app.player.state.OverlayHolder?
    get() = overlayHolder
    set(value) {
        overlayHolder = value
    }

/** The controls' visibility listener of the player view, as PlayerActivity calls it. */
var tv.evrodor.kartinatv.player.view.DoubleTapPlayerView.controllerVisibilityListener
    get() = visibilityListener
    set(value) {
        visibilityListener = value
    }

/**
 * The item to play (PlaybackViewModel.holder). A channel goes to the TV player presenter, made
 * once (the session of another kind released) and bound to the activity's TV view model; its
 * stream link and its programme guide are loaded for it. On a restart (the player's release on
 * stop let the presenter go) it is bound again.
 */
fun PlayerScreenController.onItemChanged(item: Any?, restarted: Boolean = false) {
    if (item is app.vod.holder.VodHolder) return onVideoChanged(item, restarted)
    if (item !is app.model.epg.ChannelWithEpg) return
    val session = playbackSession as? app.channels.ui.EpgPlayerPresenter
    val presenter = session ?: app.channels.ui.EpgPlayerPresenter(activity, binding, playbackViewModel)
    // Stored first: binding hands the view model's current values to the presenter's observers.
    presenter.currentData = item
    if (session == null) {
        playbackSession?.release(false)
        playbackSession = presenter
    }
    if (session == null || restarted) {
        presenter.bindSource(activity, presenter.viewModel.effects)
    }
    presenter.viewModel.loadUrl(item)
    presenter.viewModel.loadEpg(item)
}

/**
 * A video (a service's holder, or a download's) goes to its service's presenter, made once (the
 * session of another kind released) with the service that the account names for it, and bound to
 * the activity's view model of that service; the holder is applied to it, which plays it from its
 * position. On a restart it is bound again.
 */
private fun PlayerScreenController.onVideoChanged(item: app.vod.holder.VodHolder, restarted: Boolean) {
    val session = playbackSession
    val presenter: app.channels.ui.SeriesPlayerDelegate = when (item) {
        is app.vod.holder.RenrovelVodHolder -> session as? app.channels.ui.RenrovelPlaybackPresenter
            ?: app.channels.ui.RenrovelPlaybackPresenter(activity, binding, playbackViewModel, accountViewModel.findServiceByType("renrovel"))
        is app.vod.holder.IviVodHolder -> session as? app.channels.ui.IviPlayerPresenter
            ?: app.channels.ui.IviPlayerPresenter(activity, binding, playbackViewModel, accountViewModel.findServiceByType("iviru"))
        is app.vod.holder.ValteTorHolder -> session as? app.channels.ui.VodPlaybackPresenter
            ?: app.channels.ui.VodPlaybackPresenter(activity, binding, playbackViewModel, accountViewModel.findServiceByType("startru"))
        is app.vod.holder.ObretroVodHolder -> session as? app.channels.ui.ObretroPlaybackPresenter
            ?: app.channels.ui.ObretroPlaybackPresenter(activity, binding, playbackViewModel, accountViewModel.findServiceByType("megogonet"))
        is app.vod.holder.MediaDownloadVodHolder -> session as? app.channels.ui.DownloadsPlayerPresenter
            ?: app.channels.ui.DownloadsPlayerPresenter(activity, binding, playbackViewModel)
        else -> return
    }
    if (presenter !== session) {
        session?.release(false)
        playbackSession = presenter
    }
    if (presenter !== session || restarted) {
        val effects = when (presenter) {
            is app.channels.ui.RenrovelPlaybackPresenter -> presenter.getViewModel().effects
            is app.channels.ui.IviPlayerPresenter -> presenter.iviModel.effects
            is app.channels.ui.VodPlaybackPresenter -> presenter.getViewModel().effects
            is app.channels.ui.ObretroPlaybackPresenter -> presenter.getViewModel().effects
            else -> (presenter as app.channels.ui.DownloadsPlayerPresenter).downloadsModel.effects
        }
        presenter.bindSource(activity, effects)
    }
    presenter.applyData(item, true, true)
}
