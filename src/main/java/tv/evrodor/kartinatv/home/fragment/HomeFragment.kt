/*
 * Shows the home list by giving a HomeListFragment presenter the fragment's own HomeViewModel and
 * the activity-wide PlaybackViewModel; both view models are created through the host activity's
 * factory.
 */
package tv.evrodor.kartinatv.home.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import app.common.BaseBindingFragment
import app.ui.sections.HomeListFragment
import app.effects.EffectsFragment as PlaybackListener
import app.ui.base.BaseEpoxyFragment
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel

class HomeFragment : BaseEpoxyFragment(), PlaybackListener {
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * Scoped to the activity, so playback state is shared with anything else using the activity's
     * view-model store.
     */
    private val playbackViewModel: PlaybackViewModel by activityViewModels()

    /** The DI component's view-model factory, through the host activity (the fragment has no component of its own). */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)

    /**
     * The factory getter calls requireActivity, so view models must not be touched before the
     * fragment is attached.
     */
    override fun createPresenter(): BaseBindingFragment = HomeListFragment(this, playbackViewModel, homeViewModel)
}
