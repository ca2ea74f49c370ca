package app.start.ui

import app.navigation.StartRouter
import app.presenter.BindingPresenter
import app.ui.base.BaseEpoxyFragment

/**
 * The Start details presenter's base: the host fragment and the screen's arguments (router), which
 * the list's item clicks read through it (as IviDetailsBinder does for the ivi details presenter).
 */
abstract class StartDetailsBinder(
    @JvmField val fragment: BaseEpoxyFragment,
    @JvmField val router: StartRouter?,
) : BindingPresenter()
