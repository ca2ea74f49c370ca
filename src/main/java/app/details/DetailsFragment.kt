package app.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.common.ShimmerSliderModel
import app.effects.IntEffectListener
import app.ui.base.BaseEpoxyFragment
import app.delegate.ViewHelper
import app.vod.holder.IviVodHolder
import app.vod.ui.IviDetailsFragmentArgs
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tv.evrodor.kartinatv.vod.ivi.dto.IviVodInfo
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.databinding.FragmentListContentBinding
import app.playback.PlaybackBinder as DetailsTouchUIDelegate
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel

class DetailsFragment(
    fragment: BaseEpoxyFragment,
    playbackViewModel: PlaybackViewModel,
    viewModel: IviDetailsViewModel,
    args: IviDetailsFragmentArgs,
) : IviDetailsPresenter(fragment, playbackViewModel, viewModel, args), IntEffectListener {

    // Number of grid columns for the current device layout.
    val spanCount = if (ViewHelper.isTabletPortrait()) 5 else if (ViewHelper.isTabletLandscape()) 7 else 3

    override fun onProgress(i: Int) {}

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The fragment is passed four times, once for each listener role the delegate takes.
        // onViewCreated casts uiDelegate back to DetailsTouchUIDelegate, so it must be set here
        // first.
        resultBus = DetailsTouchUIDelegate(
            fragment, playbackViewModel, this,
            this,
            this,
            this,
            ShimmerSliderModel(2),
            spanCount,
            ::setProgress,
        )
        // Inflated without a parent, and the container is unused. binding must be assigned before
        // onViewCreated casts it to FragmentListContentBinding.
        val listBinding = FragmentListContentBinding.inflate(fragment.requireActivity().layoutInflater, null, false)
        navigator = listBinding
        return listBinding.root
    }

    // Stores the playback position of the currently playing Ivi item.
    private fun setProgress(seek: Long, duration: Long) {
        // Progress is stored only while an Ivi item is playing. Other media are ignored.
        val holder = playbackViewModel.holder.value as? IviVodHolder
        if (holder != null) {
            val episode = holder.episode
            // When an episode is playing, its id is used. Otherwise the item's own id is used.
            viewModel.saveProgress(
                seek,
                duration,
                episode?.id ?: holder.info.id,
                (viewModel.vodInfo.value as IviVodInfo).seasons,
                holder.episodes,
                holder.episode,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val f = resultBus as DetailsTouchUIDelegate
        val h = navigator as FragmentListContentBinding
        f.observeState(h, viewModel.effects, viewModel.descriptionState, viewModel.selectedItemView)

        // Each flow is collected only while the view is at least STARTED.
        val vodInfo = viewModel.vodInfo as Flow<*>
        val vodInfoOwner = fragment.viewLifecycleOwner
        // Each flow needs its own coroutine. collect suspends until the flow completes, so one
        // shared coroutine would stall every later collector behind an endless flow.
        vodInfoOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns. It is launched in the view's lifecycle scope, so it also ends when the view
            // is destroyed.
            vodInfoOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vodInfo.collect(IviDetailsUpdater(this, this@DetailsFragment, 0))
            }
        }
        val progress = viewModel.progress
        val progressOwner = fragment.viewLifecycleOwner
        progressOwner.lifecycleScope.launch {
            progressOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                progress.collect(IviDetailsUpdater(this, this@DetailsFragment, 1))
            }
        }
        val seasons = viewModel.seasonState as Flow<*>
        val seasonsOwner = fragment.viewLifecycleOwner
        seasonsOwner.lifecycleScope.launch {
            seasonsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                seasons.collect(IviDetailsUpdater(this, this@DetailsFragment, 3))
            }
        }
        val episodes = viewModel.positionsState
        val episodesOwner = fragment.viewLifecycleOwner
        episodesOwner.lifecycleScope.launch {
            episodesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                episodes.collect(IviDetailsUpdater(this, this@DetailsFragment, 2))
            }
        }
        val playEvents = viewModel.episodeItemsView
        val playOwner = fragment.viewLifecycleOwner
        playOwner.lifecycleScope.launch {
            playOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                playEvents.collect(IviDetailsUpdater(this, this@DetailsFragment, 4))
            }
        }
        val messageEvents = viewModel.selectedItemView
        val messageOwner = fragment.viewLifecycleOwner
        messageOwner.lifecycleScope.launch {
            messageOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                messageEvents.collect(IviDetailsUpdater(this, this@DetailsFragment, 5))
            }
        }
        val trailerEvents = viewModel.progressEvent as Flow<*>
        val trailerOwner = fragment.viewLifecycleOwner
        trailerOwner.lifecycleScope.launch {
            trailerOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                trailerEvents.collect(IviDetailsUpdater(this, this@DetailsFragment, 6))
            }
        }
    }
}
