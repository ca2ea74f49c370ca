package app.res

/** The app's context holder under the name ModelBuilderLambda2 imports: app.context.AppContext. */
typealias AppContext = app.context.AppContext
