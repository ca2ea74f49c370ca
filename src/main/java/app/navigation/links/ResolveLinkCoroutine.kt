package app.navigation.links

/**
 * Suspends until the delegate resolves the link, then returns its result.
 */
suspend fun VodServiceCompanion.resolveLinkCoroutine() = delegate.getMeasurementApiStatus()
