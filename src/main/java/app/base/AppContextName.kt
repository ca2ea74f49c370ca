package app.base

/** The application context holder (app.context.AppContext) under the package some card models import it from. */
typealias AppContext = app.context.AppContext
