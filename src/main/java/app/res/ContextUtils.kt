package app.res

/** The application's context and resources under the name PlayerActivity uses (app.context.AppContext). */
typealias ContextUtils = app.context.AppContext
