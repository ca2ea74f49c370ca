/*
 * Emits one working API host. It first checks the local form of the stored "host" preference,
 * falling back to the default when that value is missing or not a valid URL. The whole
 * ApiHosts.baseUrls list is checked only when that single host yields null, and
 * HostNotResolvedException is thrown if both yield null.
 */
package app.coroutines

import android.content.SharedPreferences
import config.ApiHosts
import app.context.AppContext
import app.prefs.DefaultStates
import app.suspend.delegates.FlowCollector
import app.validation.HostNotResolvedException
import android.webkit.URLUtil

class HostResolveLambda(
    private val session: AccountSession,
) {
    suspend fun invoke(emit: FlowCollector<String>) {
        val defaultHost = "https://iptv12.tvprovider.example"
        val storedUrl = (DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences)
            .getString("host", defaultHost)
        val apiUrl = storedUrl?.takeIf { URLUtil.isValidUrl(it) }
            ?: defaultHost
        val resolved = session.resolveHost(listOf(ApiHosts.local(apiUrl)))
            ?: session.resolveHost(ApiHosts.baseUrls as List<String>)
            ?: throw HostNotResolvedException()
        emit.emit(resolved)
    }
}
