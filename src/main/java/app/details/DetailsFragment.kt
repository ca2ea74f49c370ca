/*
 * Builds the Ivi details screen. createView sets up a touch UI delegate and inflates the list
 * binding, and onViewCreated wires that delegate to view model state and starts one
 * lifecycle-bound collector per view model flow. Every collected value is handed to a new
 * IviDetailsUpdater with a mode number that picks how it is shown, while playback positions come
 * back through setProgress into the view model. createView must run before onViewCreated, which
 * casts both uiDelegate and binding to the types assigned there.
 */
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
import app.util.isExtraWideLayout
import app.util.isWideLayout
import app.vod.holder.IviVodHolder
import app.vod.ui.IviDetailsFragmentArgs
import kotlinx.coroutines.launch
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.vod.delegate.ui.DetailsTouchUIDelegate
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel

class DetailsFragment(
    fragment: BaseEpoxyFragment,
    playbackViewModel: PlaybackViewModel,
    viewModel: IviDetailsViewModel,
    args: IviDetailsFragmentArgs,
) : IviDetailsPresenter(fragment, playbackViewModel, viewModel, args), IntEffectListener {

    // Number of grid columns for the current device layout.
    val spanCount = if (isWideLayout()) 5 else if (isExtraWideLayout()) 7 else 3

    /**
     * An IntEffectListener callback that has no effect on this screen.
     */
    override fun onProgress(i: Int) {}

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // This presenter fills four listener positions, and setProgress is passed as a function
        // reference taking seek and duration.
        uiDelegate = DetailsTouchUIDelegate(
            fragment, playbackViewModel, this,
            this,
            this,
            this,
            ShimmerSliderModel(2),
            spanCount,
            ::setProgress,
        )
        // Inflates through the activity's inflater with no parent and no attach, so the inflater
        // and container given to createView go unused.
        val listBinding = FragmentListContentBinding.inflate(fragment.requireActivity().layoutInflater, null, false)
        binding = listBinding
        return listBinding.root
    }

    // Stores the playback position of the currently playing Ivi item.
    private fun setProgress(seek: Long, duration: Long) {
        // Only Ivi items are recorded; any other current media, or none at all, leaves progress
        // untouched.
        val holder = playbackViewModel.currentMedia.value as? IviVodHolder
        if (holder != null) {
            val episode = holder.episode
            // The id is the episode's when one is set, otherwise the title's own, so an item with
            // a null episode saves its position under holder.info.id.
            viewModel.updateProgress(
                seek,
                duration,
                episode?.id ?: holder.info.id,
                viewModel.vodInfoStateFlow.value.seasons,
                holder.season,
                holder.episode,
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // These casts hold only after createView has assigned both fields.
        val f = uiDelegate as DetailsTouchUIDelegate
        val h = binding as FragmentListContentBinding
        f.observeState(h, viewModel.effects, viewModel.descriptionState, viewModel.selectedItemView)

        // Each flow is collected only while the view is at least STARTED.
        val vodInfo = viewModel.vodInfoStateFlow
        val vodInfoOwner = viewLifecycleOwner()
        // repeatOnLifecycle cancels the collection when the view drops below STARTED and restarts
        // it on return, so a state flow such as vodInfoStateFlow delivers its current value again
        // when the screen comes back.
        vodInfoOwner.lifecycleScope.launch {
            vodInfoOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                vodInfo.collect { showVodInfo(it) }
            }
        }
        val progress = viewModel.progressState
        val progressOwner = viewLifecycleOwner()
        progressOwner.lifecycleScope.launch {
            progressOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                progress.collect { showProgress(it) }
            }
        }
        val seasons = viewModel.seasonsState
        val seasonsOwner = viewLifecycleOwner()
        seasonsOwner.lifecycleScope.launch {
            seasonsOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                seasons.collect { showSeasons(it) }
            }
        }
        val episodes = viewModel.episodesState
        val episodesOwner = viewLifecycleOwner()
        episodesOwner.lifecycleScope.launch {
            episodesOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                episodes.collect { showEpisodes(it) }
            }
        }
        val playEvents = viewModel.playEvents
        val playOwner = viewLifecycleOwner()
        playOwner.lifecycleScope.launch {
            playOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                playEvents.collect { onPlayEvent(it) }
            }
        }
        val messageEvents = viewModel.messageEvents
        val messageOwner = viewLifecycleOwner()
        messageOwner.lifecycleScope.launch {
            messageOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                messageEvents.collect { onMessageEvent(it) }
            }
        }
        val trailerEvents = viewModel.trailerEvents
        val trailerOwner = viewLifecycleOwner()
        trailerOwner.lifecycleScope.launch {
            trailerOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                trailerEvents.collect { showTrailers(it) }
            }
        }
    }

    // Each flow's values go to the ivi details collector under its own mode (IviDetailsUpdater:
    // 0 the info, 3 the season, the others redraw).
    private suspend fun showVodInfo(value: Any?) = IviDetailsUpdater(null, this, 0).emit(value)
    /**
     * A new updater is created for every emitted value, always with a null first argument.
     */
    private suspend fun showProgress(value: Any?) = IviDetailsUpdater(null, this, 1).emit(value)
    /**
     * Modes do not follow declaration order: seasons use 3 while episodes use 2.
     */
    private suspend fun showSeasons(value: Any?) = IviDetailsUpdater(null, this, 3).emit(value)
    private suspend fun showEpisodes(value: Any?) = IviDetailsUpdater(null, this, 2).emit(value)
    private suspend fun onPlayEvent(value: Any?) = IviDetailsUpdater(null, this, 4).emit(value)
    private suspend fun onMessageEvent(value: Any?) = IviDetailsUpdater(null, this, 5).emit(value)
    private suspend fun showTrailers(value: Any?) = IviDetailsUpdater(null, this, 6).emit(value)
}
