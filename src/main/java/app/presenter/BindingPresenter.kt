package app.presenter

/** The presenters' base under the name the start details presenter uses: app.common.BaseBindingFragment. */
typealias BindingPresenter = app.common.BaseBindingFragment
