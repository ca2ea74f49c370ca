package res

import android.content.res.Resources

/**
 * Made-up name: the application's resources as the menu dialogs read them (get() is
 * app.context.AppContext.resources()); app/menu/fragments PlaybackDialogFragment, SettingsBinder,
 * ProtectedTextSuspendLambda.
 */
object AppContext {
    @JvmStatic
    fun get(): Resources = app.context.AppContext.resources()
}
