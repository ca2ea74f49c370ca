package app.common

/** The application's context and resources under the made-up name some Kotlin files import (app.context.AppContext). */
typealias ResourceProvider = app.context.AppContext
