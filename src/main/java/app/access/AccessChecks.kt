package app.access

import android.content.Context
import network.isNetworkRestricted

/**
 * The check before an episode opens from the Start details list: as the other details screens do
 * (network.isNetworkRestricted), a TV device only gets the toast.
 */
object AccessChecks {
    @JvmStatic
    fun isBlocked(context: Context): Boolean = isNetworkRestricted(context)
}
