/*
 * Gives MenuFragmentBase its presenter, a ScreenFragment built from this fragment and the
 * activity-scoped AccountViewModel shared with other account screens.
 */
package tv.evrodor.kartinatv.menu.fragment

import androidx.fragment.app.activityViewModels
import app.common.BaseBindingFragment
import app.menu.fragments.MenuFragmentBase
import menu.ScreenFragment
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

internal class MenuFragment : MenuFragmentBase() {
    private val viewModel: AccountViewModel by activityViewModels()

    override fun createPresenter(): BaseBindingFragment =
        ScreenFragment(
            this,
            viewModel,
        )
}
