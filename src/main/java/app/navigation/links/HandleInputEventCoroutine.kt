/*
 * Suspending extension that registers a measurement source for uri and inputEvent by calling
 * registerSource on delegate.
 */
package app.navigation.links

import androidx.privacysandbox.ads.adservices.java.measurement.MeasurementManagerFutures

import android.net.Uri
import android.view.InputEvent

suspend fun MeasurementManagerFutures.handleInputEventCoroutine(uri: Uri, inputEvent: InputEvent) {
    delegate.registerSource(uri, inputEvent)
}
