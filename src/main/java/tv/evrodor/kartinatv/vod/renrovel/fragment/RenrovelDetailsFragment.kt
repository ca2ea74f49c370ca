/*
 * Acts as a PlaybackHost for Renrovel item details and builds a RenrovelDetailsFragment2
 * presenter. The presenter gets the navigation arguments, the graph-scoped
 * RenrovelDetailsViewModel and the activity-scoped PlaybackViewModel.
 */
package tv.evrodor.kartinatv.vod.renrovel.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.renrovel.ui2.RenrovelDetailsFragmentArgs
import app.renrovel.ui2.RenrovelDetailsFragmentBase
import app.renrovel.ui.RenrovelDetailsFragment2
import playback.PlaybackHost
import app.common.BaseBindingFragment as Presenter
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelDetailsViewModel

internal class RenrovelDetailsFragment(): RenrovelDetailsFragmentBase(), PlaybackHost {
    private val args = navArgs<RenrovelDetailsFragmentArgs>()
    /**
     * Same graph id as RenrovelSeasonPickerFragment, so both share one RenrovelDetailsViewModel
     * instance.
     */
    private val detailsViewModel = navGraphViewModels<RenrovelDetailsViewModel>(2131362381) { defaultViewModelProviderFactory }
    /**
     * Scoped to the activity, so this fragment and the other PlaybackHost fragments in the same
     * activity resolve one PlaybackViewModel instance.
     */
    private val playbackViewModel = activityViewModels<PlaybackViewModel>()

    override fun createPresenter(): Presenter = RenrovelDetailsFragment2(this, playbackViewModel.value, detailsViewModel.value, args.value)
}
