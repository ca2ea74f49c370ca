/*
 * Drives the obretro details screen. createView builds a DetailsTouchUIDelegate with a column
 * count chosen by device orientation and hands it setProgress as its progress callback.
 * onViewCreated starts the delegate's state observation and seven collectors over the view model's
 * flows, each running only while the view lifecycle is at least STARTED. setProgress stores the
 * playback position against the current episode, or against the title when no episode is set.
 */
package obretro.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.delegate.ViewHelper
import app.effects.IntEffectListener
import app.obretro.ui.ObretroDetailsFragmentArgs
import app.ui.base.BaseEpoxyFragment
import app.vod.holder.ObretroVodHolder
import kotlinx.coroutines.launch
import api.models.PlaybackSource
import api.models.Titled
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.databinding.FragmentListContentBinding
import app.common.ShimmerSliderModel
import tv.evrodor.kartinatv.vod.delegate.ui.DetailsTouchUIDelegate
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel

class ObretroDetailsFragment2(
    fragment: BaseEpoxyFragment,
    playbackViewModel: PlaybackViewModel,
    viewModel: ObretroDetailsViewModel,
    args: ObretroDetailsFragmentArgs
) : ObretroDetailsController(fragment, playbackViewModel, viewModel, args), IntEffectListener {
    /**
     * Evaluated once at construction: tablet portrait gives 5, tablet landscape 7 and any other
     * device 3. The delegate uses it as the grid column count.
     */
    val columnCount = when {
        ViewHelper.isTabletPortrait() -> 5
        ViewHelper.isTabletLandscape() -> 7
        else -> 3
    }

    override fun onProgress(progress: Int) {
        // nop
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // setProgress is passed as a method reference, so the delegate calls it with a position
        // and a duration.
        delegate = DetailsTouchUIDelegate(fragment, playbackViewModel, this@ObretroDetailsFragment2, this@ObretroDetailsFragment2, this, this@ObretroDetailsFragment2, ShimmerSliderModel(2), columnCount, this@ObretroDetailsFragment2::setProgress)
        val binding = FragmentListContentBinding.inflate(fragment.requireActivity().layoutInflater)
        // Stored before returning because onViewCreated reads rawBinding back as a
        // FragmentListContentBinding.
        rawBinding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        (delegate as DetailsTouchUIDelegate).observeState(rawBinding as FragmentListContentBinding, viewModel.effects, viewModel.descriptionState, viewModel.selectedItemView)

        // Each launch uses the view lifecycle's scope, so the collectors end when the view is
        // destroyed, not the fragment.
        with(viewLifecycleOwner) {
            lifecycleScope.launch { obretro.details.LaunchEpisodeCoroutine(this@with, Lifecycle.State.STARTED, this@ObretroDetailsFragment2) }
            lifecycleScope.launch { obretro.details.LaunchSeasonCoroutine(this@with, Lifecycle.State.STARTED, this@ObretroDetailsFragment2) }
            lifecycleScope.launch { viewModel.localization.IviLocalizationCompanion(this@with, Lifecycle.State.STARTED, this@ObretroDetailsFragment2) }
            lifecycleScope.launch { viewModel.loginResult.IviLoginResultCompanion(this@with, Lifecycle.State.STARTED, this@ObretroDetailsFragment2) }
            lifecycleScope.launch { viewModel.related.LaunchRelatedCoroutine(this@with, Lifecycle.State.STARTED, this@ObretroDetailsFragment2) }
            lifecycleScope.launch { viewModel.progress.LaunchPromoCoroutine(this@with, Lifecycle.State.STARTED, this@ObretroDetailsFragment2) }
            lifecycleScope.launch { viewModel.continueWatching.LaunchContinueWatchingCoroutine(this@with, Lifecycle.State.STARTED, this@ObretroDetailsFragment2) }
        }
    }

    fun setProgress(position: Long, duration: Long) {
        // Progress is saved only while the current item is a ObretroVodHolder. Otherwise nothing is
        // stored.
        val holder = playbackViewModel.currentItem.value as? ObretroVodHolder ?: return
        // An episode's id takes precedence; a holder without an episode saves under the title's
        // own id.
        val id = holder.episode?.id ?: holder.info.id
        // vodInfo.value is cast to ObretroVodInfo, so it must already hold loaded info when
        // playback reports progress.
        viewModel.saveProgress(position, duration, id, (viewModel.vodInfo.value as ObretroVodInfo).seasons as List<PlaybackSource>, holder.episodes as List<Titled>, holder.episode)
    }
}
