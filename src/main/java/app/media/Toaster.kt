package app.media

import android.content.Context
import android.widget.Toast
import app.context.AppContext

/**
 * Shows a short message as a toast: from a string resource or a text, in the given context or,
 * without one, in the application's. The callers name it show and showToast.
 */
object Toaster {
    @JvmStatic
    @JvmOverloads
    fun show(resId: Int, context: Context? = null) {
        Toast.makeText(context ?: AppContext.get(), resId, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    @JvmOverloads
    fun show(message: String, context: Context? = null) {
        Toast.makeText(context ?: AppContext.get(), message, Toast.LENGTH_LONG).show()
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(resId: Int, context: Context? = null) = show(resId, context)

    /** The Java callers' form with the default-argument mask (the mask itself changes nothing). */
    @JvmStatic
    fun show(resId: Int, context: Context?, mask: Int) = show(resId, context)

    /** The same for a text. */
    @JvmStatic
    fun show(message: String, context: Context?, mask: Int) = show(message, context)
}
