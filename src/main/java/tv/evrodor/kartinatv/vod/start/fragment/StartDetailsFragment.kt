/*
 * Hosts a title's details screen under the start service. The presenter is built from this
 * fragment as playback host, the activity-wide PlaybackViewModel, the StartDetailsViewModel of the
 * nav_start_details graph and the navigation arguments.
 */
package tv.evrodor.kartinatv.vod.start.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.common.BaseBindingFragment as Presenter
import app.start.ui.DetailsFragment
import playback.PlaybackHost
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.start.viewmodel.StartDetailsViewModel
import tv.torrovo.player.PlaybackViewModel
import vod.picker.StartDetailsFragmentArgs
import vod.picker.StartDetailsFragmentBase

/** A title's details on start: drawn by app.start.ui.DetailsFragment. */
internal class StartDetailsFragment(): StartDetailsFragmentBase(), PlaybackHost {
    private val args = navArgs<StartDetailsFragmentArgs>()
    /** Same graph as StartSeasonPickerFragment, so both share one StartDetailsViewModel. */
    private val detailsViewModel = navGraphViewModels<StartDetailsViewModel>(R.id.nav_start_details) { defaultViewModelProviderFactory }
    /**
     * Scoped to the activity, so it outlives this graph and is shared with the activity's other
     * fragments.
     */
    private val playbackViewModel = activityViewModels<PlaybackViewModel>()

    /**
     * Resolves the lazy arguments and view models here, so this must run only once the fragment
     * sits in its navigation graph.
     */
    override fun createPresenter(): Presenter = DetailsFragment(this, playbackViewModel.value, detailsViewModel.value, args.value)
}
