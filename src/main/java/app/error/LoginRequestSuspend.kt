/*
 * Wraps one API call as a suspend function: it reads the stored "login" preference, parses it as
 * an integer server id and passes it with the constructor's credentials to postPlaybackPosition.
 */
package app.error

import android.content.SharedPreferences
import api.client.StreamApiClient
import app.context.AppContext
import app.prefs.DefaultStates
import app.result.Result

class LoginRequestSuspend(
    private val tag: Any?,
    private val api: StreamApiClient,
    private val username: String,
    private val password: String,
    private val epgCache: Long,
    private val deviceId: String
) : suspend () -> Result<*> {

    override suspend operator fun invoke(): Result<*> {
        val prefs = DefaultStates.DEFAULT.get(AppContext.context()) as SharedPreferences
        val login = prefs.getString("login", "") ?: ""
        // A missing or non-numeric stored value makes toInt throw NumberFormatException before any
        // request is sent.
        val serverId = login.toInt()
        return api.postPlaybackPosition(username, serverId, password, epgCache, deviceId)
    }
}
