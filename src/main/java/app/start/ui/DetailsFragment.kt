/*
 * Builds the details screen for a start item. createView creates a DetailsTouchUIDelegate and a
 * list-content binding and stores them in presenter and viewBinding. onViewCreated casts both
 * back, so it must run after createView. It hooks the delegate to the view model's loading, error
 * and retry streams, then starts seven coroutines, one per view-model flow, each handed the view
 * lifecycle owner and STARTED. Playback progress goes back to the view model through
 * ProgressUpdater, which reads this class's playbackViewModel and viewModel.
 */
package app.start.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.common.ShimmerSliderModel
import app.delegate.ViewHelper
import app.effects.IntEffectListener
import app.ui.base.BaseEpoxyFragment
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.vod.delegate.ui.DetailsTouchUIDelegate
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel
import vod.picker.StartDetailsFragmentArgs

internal class DetailsFragment(
    fragment: BaseEpoxyFragment,
    playbackViewModel: PlaybackViewModel,
    viewModel: StartDetailsViewModel,
    args: StartDetailsFragmentArgs?,
) : StartDetailsPresenter(fragment, playbackViewModel, viewModel, args), IntEffectListener {

    /**
     * Gives 5 columns for tablet portrait, 7 for tablet landscape and 3 otherwise; portrait is
     * checked first, so it wins if both checks hold.
     */
    val spanCount: Int = if (ViewHelper.isTabletPortrait()) 5 else if (ViewHelper.isTabletLandscape()) 7 else 3

    /**
     * Effect callbacks are ignored on this screen.
     */
    override fun onProgress(resId: Int) {
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The delegate takes this controller four times in different roles, plus the column count
        // and ProgressUpdater as its (position, duration) callback.
        presenter =
            DetailsTouchUIDelegate(
                fragment,
                playbackViewModel,
                this,
                this,
                this,
                this,
                ShimmerSliderModel(2),
                spanCount,
                ProgressUpdater(this),
            )
        // Inflates through the activity's inflater with no parent and ignores the inflater and
        // container passed in.
        val binding = FragmentListContentBinding.inflate(fragment.requireActivity().layoutInflater, null)
        // Stored here so onViewCreated can cast it back to FragmentListContentBinding.
        viewBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both casts rely on createView having set presenter and viewBinding.
        val delegate = presenter as DetailsTouchUIDelegate
        val binding = viewBinding as FragmentListContentBinding
        delegate.observeState(binding, viewModel.loading, viewModel.errors, viewModel.retryEvents)

        // The owner@ label lets the launch blocks below pass the view lifecycle owner, since
        // inside launch the receiver this is the coroutine scope.
        with(viewLifecycleOwner) owner@{
            with(viewModel) {

                // Each flow gets its own coroutine in the view lifecycle scope, so a suspended
                // collection cannot hold up the others, and all are cancelled when the view is
                // destroyed.
                lifecycleScope.launch {
                    val collector = DownloadsSeriesViewModel2(this@owner, Lifecycle.State.STARTED, vodInfo, this@DetailsFragment)
                    collector.run()
                }

                lifecycleScope.launch {
                    val collector = IviHistoryItemCompanion(this@owner, Lifecycle.State.STARTED, historyItem, this@DetailsFragment)
                    collector.run()
                }

                lifecycleScope.launch {
                    val collector = IviLocalizationCompanion(this@owner, Lifecycle.State.STARTED, localization, this@DetailsFragment)
                    collector.run()
                }

                lifecycleScope.launch {
                    val collector = IviLoginResultCompanion(this@owner, Lifecycle.State.STARTED, season, this@DetailsFragment)
                    collector.run()
                }

                lifecycleScope.launch {
                    val collector = SeasonStateLauncher(this@owner, Lifecycle.State.STARTED, seasonState, this@DetailsFragment)
                    collector.run()
                }

                lifecycleScope.launch {
                    val collector = ContentStateLauncher(this@owner, Lifecycle.State.STARTED, contentState, this@DetailsFragment)
                    collector.run()
                }

                lifecycleScope.launch {
                    val collector = EpisodesStateLauncher(this@owner, Lifecycle.State.STARTED, episodesState, this@DetailsFragment)
                    collector.run()
                }
            }
        }
    }
}
