package app.navigation.links

import android.net.Uri

/**
 * Passes the uri to the delegate unchanged and returns nothing.
 */
suspend fun VodServiceCompanion.handleUriCoroutine(uri: Uri) {
    delegate.registerTrigger(uri)
}
