package tv.evrodor.kartinatv.base.delegate.ui

/** The list screens' toolbar and list delegate under the name the screens import: app.common.ToolbarPresenter. */
typealias ListTouchUIDelegate = app.common.ToolbarPresenter
