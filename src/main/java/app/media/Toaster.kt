package app.media

import android.content.Context
import android.widget.Toast
import app.context.AppContext

/**
 * Shows a short toast with a string resource, on the given context or, without one, on the
 * application's (AppContext). The callers name it show and showToast.
 */
object Toaster {
    @JvmStatic
    @JvmOverloads
    fun show(resId: Int, context: Context? = null) {
        Toast.makeText(context ?: AppContext.get(), resId, Toast.LENGTH_SHORT).show()
    }

    @JvmStatic
    @JvmOverloads
    fun showToast(resId: Int, context: Context? = null) = show(resId, context)
}
