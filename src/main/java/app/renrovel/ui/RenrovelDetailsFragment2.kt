/*
 * Sets up a renrovel details screen on top of RenrovelPlaybackController. createView must run
 * first, storing a DetailsTouchUIDelegate in binder and a FragmentListContentBinding in binding.
 * onViewCreated then casts both back, lets the binder observe the view model's effects,
 * description and selection, and starts seven lifecycle-bound collectors over the view model's
 * flows. spanCount is fixed at construction and is read by the binder and by
 * VodDetailsModelsBuilder.
 */
package app.renrovel.ui

import N3.B2_2
import app.delegate.ViewHelper
import app.details.binding
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.renrovel.ui2.RenrovelDetailsFragmentArgs
import app.ui.base.BaseEpoxyFragment
import app.effects.IntEffectListener
import app.common.ShimmerSliderModel
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.databinding.FragmentListContentBinding
import tv.evrodor.kartinatv.vod.delegate.ui.DetailsTouchUIDelegate
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel

/**
 * Details screen for renrovel titles. It creates DetailsTouchUIDelegate as the binder, inflates
 * the list layout and starts one lifecycle-bound collector for each view-model flow.
 */
class RenrovelDetailsFragment2(
    fragment: BaseEpoxyFragment,
    playbackViewModel: PlaybackViewModel,
    viewModel: RenrovelDetailsViewModel,
    title: RenrovelDetailsFragmentArgs
) : RenrovelPlaybackController(fragment, playbackViewModel, viewModel, title), IntEffectListener {
    /**
     * Column count chosen once per instance: 5 on a portrait tablet, 7 on a landscape tablet, else
     * 3. Because it is a val, a rotation changes it only for a new instance.
     */
    val spanCount: Int =
        if (ViewHelper.isTabletPortrait()) {
            5
        } else if (ViewHelper.isTabletLandscape()) {
            7
        } else {
            3
        }

    /**
     * Progress values arriving here are dropped.
     */
    override fun onProgress(p: Int) {
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The controller itself fills four callback slots, and setProgress is passed as a function
        // reference.
        binder = DetailsTouchUIDelegate(
            fragment,
            playbackViewModel,
            this,
            this,
            this,
            this,
            ShimmerSliderModel(2),
            spanCount,
            ::setProgress
        )
        // Inflated with the inflater from fragment.Q() rather than the one passed in, and without
        // a parent or attaching.
        binding = FragmentListContentBinding.inflate(fragment.Q().layoutInflater, null, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Both casts throw if createView has not stored these types first.
        val binderTemp = binder as DetailsTouchUIDelegate

        val bindingTmp = binding as FragmentListContentBinding
        binderTemp.observeState(
            bindingTmp,
            viewModel.effects,
            viewModel.descriptionState,
            viewModel.selectedItemView
        )

        // Seven flows are collected, each in its own RepeatOnStarted* block with minimum state
        // STARTED and its own view lifecycle owner (navHostController).
        viewModel.run {
            val state = Lifecycle.State.STARTED
            // All seven blocks use the same navHostController as lifecycle owner, are passed its
            // lifecycleScope, and take STARTED as the minimum state.
            val vodInfoLifecycle = navHostController
            // Each block is built with a null continuation. For RepeatOnStartedDetails and
            // RepeatOnStartedSeasons, the running copy made by create receives the real one.
            B2_2.B0(
                vodInfoLifecycle.lifecycleScope, null, null,
                RepeatOnStartedDetails(vodInfoLifecycle, state, vodInfo, null, this@RenrovelDetailsFragment2), 3
            )
            val seasonsLifecycle = navHostController
            // The seasons flow is collected through CollectSeasonFlow, so its values reach a
            // RenrovelDetailsUpdater built with 1, while vodInfo values reach one built with 0.
            B2_2.B0(
                seasonsLifecycle.lifecycleScope, null, null,
                RepeatOnStartedSeasons(seasonsLifecycle, state, seasons, null, this@RenrovelDetailsFragment2), 3
            )
            val episodesLifecycle = navHostController
            B2_2.B0(
                episodesLifecycle.lifecycleScope, null, null,
                RepeatOnStartedEpisodes(episodesLifecycle, state, episodes, null, this@RenrovelDetailsFragment2), 3
            )
            val stateLifecycle = navHostController
            B2_2.B0(
                stateLifecycle.lifecycleScope, null, null,
                RepeatOnStartedDetailsState(stateLifecycle, state, detailsState, null, this@RenrovelDetailsFragment2), 3
            )
            val timestampsLifecycle = navHostController
            B2_2.B0(
                timestampsLifecycle.lifecycleScope, null, null,
                RepeatOnStartedTimestamps(timestampsLifecycle, state, timestampData, null, this@RenrovelDetailsFragment2), 3
            )
            val progressLifecycle = navHostController
            B2_2.B0(
                progressLifecycle.lifecycleScope, null, null,
                RepeatOnStartedProgress(progressLifecycle, state, progressData, null, this@RenrovelDetailsFragment2), 3
            )
            val downloadsLifecycle = navHostController
            B2_2.B0(
                downloadsLifecycle.lifecycleScope, null, null,
                RepeatOnStartedDownloads(downloadsLifecycle, state, downloadData, null, this@RenrovelDetailsFragment2), 3
            )
        }
    }

    /** Stores the playing position (EpisodeSeekLambda), handed to the binder as its sheet delegate. */
    fun setProgress(position: Long, duration: Long) = EpisodeSeekLambda(this)(position, duration)
}
