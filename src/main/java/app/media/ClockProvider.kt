package app.media

/** The server clock under the name ModelBuilderLambda2 imports: clock.ClockProvider. */
typealias ClockProvider = clock.ClockProvider
