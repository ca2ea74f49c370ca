package app.network.state

import app.error.ErrorMessageCollector
import app.error.ReportEmitter

/** The catch step of the request flows: the failure as an error Result (ErrorMessageCollector). */
typealias RequestErrorHandler = ErrorMessageCollector

/** The onStart step of the request flows: the loading Result (ReportEmitter). */
typealias LoadingStateEmitter = ReportEmitter
