/*
 * Suspending extension returning delegate's getMeasurementApiStatus result without further
 * handling.
 */
package app.navigation.links

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

suspend fun MeasurementManagerFutures.resolveLinkCoroutine() = delegate.getMeasurementApiStatus()
