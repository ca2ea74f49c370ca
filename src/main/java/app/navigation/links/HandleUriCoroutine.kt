/*
 * Suspending extension registering uri as a measurement trigger through delegate's
 * registerTrigger.
 */
package app.navigation.links

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

import android.net.Uri

suspend fun MeasurementManagerFutures.handleUriCoroutine(uri: Uri) {
    delegate.registerTrigger(uri)
}
