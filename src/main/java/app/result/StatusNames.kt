package app.result

/** Status2 under the name the Kotlin loaders import it (import app.result.Status). */
typealias Status = Status2
