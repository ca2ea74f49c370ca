/*
 * Supplies a VodListFragment presenter wired to this fragment and to an AccountViewModel shared
 * across the host activity.
 */
package tv.evrodor.kartinatv.vod.board.fragment

import androidx.fragment.app.activityViewModels
import app.ui.base.BaseEpoxyFragment
import app.common.BaseBindingFragment as Presenter
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel
import app.ui.vodlist.VodListFragment

internal class VodBoardFragment(): BaseEpoxyFragment() {
    private val accountViewModel = activityViewModels<AccountViewModel>()

    /**
     * Reading value resolves the lazy view model, so this must run only after the fragment is
     * attached.
     */
    override fun createPresenter(): Presenter = VodListFragment(this, accountViewModel.value)
}
