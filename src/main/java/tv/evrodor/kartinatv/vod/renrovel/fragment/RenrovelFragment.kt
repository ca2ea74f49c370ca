/*
 * Delegates the Renrovel list to a ListContentFragment presenter. The presenter gets this fragment
 * as PlaybackHost, the activity-scoped PlaybackViewModel, the RenrovelViewModel and the promo
 * value from the navigation arguments.
 */
package tv.evrodor.kartinatv.vod.renrovel.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.renrovel.ui2.RenrovelFragmentArgs
import app.renrovel.ui2.RenrovelFragmentBase
import app.renrovel.ui.ListContentFragment
import playback.PlaybackHost
import app.common.BaseBindingFragment as Presenter
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.vod.renrovel.fragment.viewmodel.RenrovelViewModel

class RenrovelFragment(): RenrovelFragmentBase(), PlaybackHost {
    private val args = navArgs<RenrovelFragmentArgs>()
    /**
     * Same graph id as RenrovelCategoryPickerFragment, so both share one RenrovelViewModel
     * instance.
     */
    private val viewModel = navGraphViewModels<RenrovelViewModel>(2131362379) { defaultViewModelProviderFactory }
    private val playbackViewModel = activityViewModels<PlaybackViewModel>()

    /**
     * Only the promo field of the arguments reaches the presenter, and args is first resolved by
     * this read.
     */
    override fun createPresenter(): Presenter = ListContentFragment(this, playbackViewModel.value, viewModel.value, args.value.promo)
}
