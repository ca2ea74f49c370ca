/*
 * Opens the app's one named SharedPreferences file in private mode (0) for whatever Context it is
 * given.
 */
package app.prefs

import android.content.Context
import android.content.SharedPreferences

class PrefsProvider : (Context) -> SharedPreferences {
    override fun invoke(context: Context) = context.getSharedPreferences("TorrovoTV", 0)

    companion object {
        @JvmField
        val INSTANCE = PrefsProvider()
    }
}
