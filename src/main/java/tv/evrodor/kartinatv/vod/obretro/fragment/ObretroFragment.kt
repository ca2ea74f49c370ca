/*
 * Shows the obretro catalogue. When the base class asks for its presenter, it builds an
 * ObretroCategoryFragment from itself as the playback host, the activity's PlaybackViewModel and
 * the ObretroViewModel scoped to the nav_obretro graph.
 */
package tv.evrodor.kartinatv.vod.obretro.fragment

import androidx.fragment.app.activityViewModels
import androidx.navigation.navGraphViewModels
import app.common.BaseBindingFragment as Presenter
import app.obretro.ui.ObretroFragmentBase
import obretro.details.ObretroCategoryFragment
import playback.PlaybackHost
import tv.evrodor.kartinatv.R
import tv.evrodor.kartinatv.vod.obretro.viewmodel.ObretroViewModel
import tv.torrovo.player.PlaybackViewModel

/** The obretro catalogue: its list is drawn by ObretroCategoryFragment. */
internal class ObretroFragment(): ObretroFragmentBase(), PlaybackHost {
    /** Same graph as ObretroGenrePickerFragment, so both read one ObretroViewModel. */
    private val viewModel = navGraphViewModels<ObretroViewModel>(R.id.nav_obretro) { defaultViewModelProviderFactory }
    /**
     * This is resolved only when createPresenter reads it, and the same instance is kept for the
     * whole activity.
     */
    private val playbackViewModel = activityViewModels<PlaybackViewModel>()

    override fun createPresenter(): Presenter = ObretroCategoryFragment(this, playbackViewModel.value, viewModel.value)
}
