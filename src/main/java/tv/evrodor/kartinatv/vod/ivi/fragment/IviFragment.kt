/*
 * Acts as a PlaybackHost for the Ivi list and delegates it to an IviListFragment presenter, which
 * gets the activity-scoped PlaybackViewModel and the IviViewModel.
 */
package tv.evrodor.kartinatv.vod.ivi.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import app.vod.ui.IviFragmentBase
import app.details.IviListFragment
import playback.PlaybackHost
import app.common.BaseBindingFragment as Presenter
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.vod.ivi.viewmodel.IviViewModel

internal class IviFragment(): IviFragmentBase(), PlaybackHost {
    /**
     * Shares its graph id with IviCategoryPickerFragment, so the list and the category picker see
     * one IviViewModel.
     */
    private val viewModel = navGraphViewModels<IviViewModel>(2131362374) { defaultViewModelProviderFactory }
    private val playbackViewModel = activityViewModels<PlaybackViewModel>()

    override fun createPresenter(): Presenter = IviListFragment(this, playbackViewModel.value, viewModel.value)
}
