package app.start

/**
 * The first constructor argument of the start loaders (the suspend lambda's input, unused by the
 * bodies): any value, usually null.
 */
typealias StartActionInput = Any?

/** The outlined Result constructor the start loaders call with named arguments. */
object ResultBuilder {
    fun <T> build(status: app.result.Status2, data: T, error: api.models.Error?): app.result.Result<T> =
        app.result.Result(status, data, error)
}
