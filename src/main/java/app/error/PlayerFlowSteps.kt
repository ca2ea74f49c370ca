package app.error

/* The request flow steps of the VOD player presenters, under the names they use. */

/** The onStart step: a loading Result when enabled. */
typealias StartLoadingEmitter = ReportEmitter

/** The onStart step: a loading Result when enabled. */
typealias StartStateEmitter = ReportEmitter

/** The catch step: the failure as an error Result under a tag. */
typealias TaggedErrorHandler = ErrorMessageCollector
