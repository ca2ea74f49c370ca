/*
 * Builds the channel-management list from a view model scoped to the parent fragment and from the
 * navigation arguments. Each time the screen pauses, it asks the activity-wide TV view model to
 * refresh channels and reload the ad policy.
 */
package tv.evrodor.kartinatv.tv.fragment

import app.favorites.TvListFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import app.epg.TVManageFragmentArgs
import app.epg.TVManageFragmentHiltBase
import dagger.hilt.android.AndroidEntryPoint
import tv.evrodor.kartinatv.tv.viewmodel.TVManageViewModel
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

@AndroidEntryPoint
class TVManageFragment : TVManageFragmentHiltBase() {

    val navArgs: TVManageFragmentArgs by navArgs()

    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment has no
     * parent.
     */
    private val manageViewModel by viewModels<TVManageViewModel>(ownerProducer = { requireParentFragment() }, factoryProducer = { defaultViewModelProviderFactory })
    private val tvViewModel by activityViewModels<TVViewModel>()

    override fun onPause() {
        super.onPause()
        tvViewModel.refreshChannels(true, true)
        tvViewModel.loadAdPolicy()
    }

    override fun createPresenter() = TvListFragment(this, manageViewModel, navArgs)
}
