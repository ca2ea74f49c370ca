package app.navigation.links

import android.net.Uri
import android.view.InputEvent

/**
 * Passes the uri and the input event to the delegate unchanged.
 */
suspend fun VodServiceCompanion.handleInputEventCoroutine(uri: Uri, inputEvent: InputEvent) {
    delegate.registerSource(uri, inputEvent)
}
