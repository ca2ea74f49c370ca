package tv.evrodor.kartinatv.home.fragment

import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.common.BaseBindingFragment
import app.ui.sections.HomeListFragment
import app.effects.EffectsFragment as PlaybackListener
import app.ui.base.BaseEpoxyFragment
import tv.torrovo.player.PlaybackViewModel
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel

class HomeFragment : BaseEpoxyFragment(), PlaybackListener {
    private val homeViewModel: HomeViewModel by viewModels()
    /**
     * This is activity-scoped, so playback state is shared with the host activity and its other
     * fragments, unlike the fragment-scoped home model.
     */
    private val playbackViewModel: PlaybackViewModel by activityViewModels()

    /** The host activity's Hilt view model factory (the fragment component hands on the activity's), which builds the home model. */
    override val defaultViewModelProviderFactory
        get() = dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(requireActivity(), super.defaultViewModelProviderFactory)

    override fun createPresenter(): BaseBindingFragment = HomeListFragment(this, playbackViewModel, homeViewModel)
}
