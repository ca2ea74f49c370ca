package app.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.view.View

/** The view's context, or null when its activity is finishing or destroyed (nothing to load into). */
fun View.safeContext(): Context? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) {
            return if (current.isFinishing || current.isDestroyed) null else current
        }
        current = current.baseContext
    }
    return context
}
