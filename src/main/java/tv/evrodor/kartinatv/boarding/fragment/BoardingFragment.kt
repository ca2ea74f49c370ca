package tv.evrodor.kartinatv.boarding.fragment

import app.common.BaseBindingFragment
import app.ui.base.BaseEpoxyFragment
import boarding.ScreenViewBinder

/**
 * The boarding pages, the page of the support screen (SupportActivity, help type
 * "help_type_boarding") that the login screen opens once (AuthorizationViewModel's show_boarding):
 * the carousel and its enter button (boarding.ScreenViewBinder), which closes the screen.
 */
class BoardingFragment : BaseEpoxyFragment() {
    override fun createPresenter(): BaseBindingFragment = ScreenViewBinder(this)
}
