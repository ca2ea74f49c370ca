package errors

import android.content.Context
import app.media.Toaster

/**
 * The login screen's error toast: Toaster.show(message, context). The third argument is the
 * Kotlin default-argument mask the shrunk call passes (bit 2: default duration); it adds nothing.
 */
object ErrorHandler {
    @JvmStatic
    fun show(message: String, context: Context?, @Suppress("UNUSED_PARAMETER") defaults: Int) = Toaster.show(message, context)
}
