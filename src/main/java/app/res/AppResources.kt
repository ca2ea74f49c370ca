package app.res

import android.content.res.Resources
import app.context.AppContext

/**
 * The application's Resources, for code that has no Context at hand (booleans and configuration
 * that differ between phone and tablet layouts).
 */
object AppResources {
    @JvmStatic
    fun get(): Resources = AppContext.getResources()
}
