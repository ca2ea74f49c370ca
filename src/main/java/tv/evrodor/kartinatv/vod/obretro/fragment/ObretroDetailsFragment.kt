/*
 * Shows one title's details on obretro. It passes itself as the playback host, together with the
 * activity-wide PlaybackViewModel, the details view model scoped to the nav_obretro_details graph
 * and the navigation arguments, to ObretroDetailsFragment2. That object is the presenter the base
 * class asks for.
 */
package tv.evrodor.kartinatv.vod.obretro.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.common.BaseBindingFragment as Presenter
import app.obretro.ui.ObretroDetailsFragmentArgs
import app.obretro.ui.ObretroDetailsFragmentBase
import obretro.details.ObretroDetailsFragment2
import playback.PlaybackHost
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroDetailsViewModel
import tv.torrovo.player.PlaybackViewModel

/** A title's details on obretro: drawn by ObretroDetailsFragment2. */
internal class ObretroDetailsFragment(): ObretroDetailsFragmentBase(), PlaybackHost {
    /**
     * This is lazy: the arguments bundle is parsed only when createPresenter reads args.value.
     */
    private val args = navArgs<ObretroDetailsFragmentArgs>()
    /** Same graph as ObretroSeasonPickerFragment, so both share one ObretroDetailsViewModel. */
    private val detailsViewModel = navGraphViewModels<ObretroDetailsViewModel>(R.id.nav_obretro_details) { defaultViewModelProviderFactory }
    /**
     * This is scoped to the activity, so the fragment shares its PlaybackViewModel with the
     * activity's other screens.
     */
    private val playbackViewModel = activityViewModels<PlaybackViewModel>()

    override fun createPresenter(): Presenter = ObretroDetailsFragment2(this, playbackViewModel.value, detailsViewModel.value, args.value)
}
