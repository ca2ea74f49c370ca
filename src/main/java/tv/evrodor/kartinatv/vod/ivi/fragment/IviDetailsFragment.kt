/*
 * Acts as a PlaybackHost for Ivi item details and delegates the screen to a DetailsFragment
 * presenter. The presenter is built from the navigation arguments, the graph-scoped
 * IviDetailsViewModel and the activity-scoped PlaybackViewModel.
 */
package tv.evrodor.kartinatv.vod.ivi.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.vod.ui.IviDetailsFragmentArgs
import app.vod.ui.IviDetailsFragmentBase
import app.details.DetailsFragment
import playback.PlaybackHost
import app.common.BaseBindingFragment as Presenter
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviDetailsViewModel

internal class IviDetailsFragment(): IviDetailsFragmentBase(), PlaybackHost {
    private val args = navArgs<IviDetailsFragmentArgs>()
    /**
     * Uses the same graph id as IviSeasonPickerFragment, so both resolve one IviDetailsViewModel
     * instance.
     */
    private val detailsViewModel = navGraphViewModels<IviDetailsViewModel>(2131362375) { defaultViewModelProviderFactory }
    private val playbackViewModel = activityViewModels<PlaybackViewModel>()

    override fun createPresenter(): Presenter = DetailsFragment(this, playbackViewModel.value, detailsViewModel.value, args.value)
}
