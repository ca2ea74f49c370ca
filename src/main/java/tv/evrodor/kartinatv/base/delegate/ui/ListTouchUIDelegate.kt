package tv.evrodor.kartinatv.base.delegate.ui

/** The list screens' toolbar presenter under the made-up name their Kotlin files import (app.common.ToolbarPresenter). */
typealias ListTouchUIDelegate = app.common.ToolbarPresenter
