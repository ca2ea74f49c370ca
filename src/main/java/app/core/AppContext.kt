package app.core

/** The Kotlin callers' name of the app's context holder, app.context.AppContext. */
typealias AppContext = app.context.AppContext
