/*
 * Keeps the session's values in the default SharedPreferences and builds authentication parameters
 * from them. buildAuthParams merges the given credentials with the stored ones. saveAccount stores
 * an account's login data and clears the whole session first when the login changes. clearSession
 * removes every session key, and saveAppVersion stores a version, preferring the one that IviApi's
 * getGeo returns. Two suspend helpers run a loader in a caller's context.
 */
package app.session

import android.content.SharedPreferences

import androidx.core.content.edit

import app.context.AppContext
import vod.ivi.api.IviApi
import app.prefs.DefaultStates
import clock.ClockProvider as TimeUtils

import java.util.HashMap

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.withContext

import tv.evrodor.kartinatv.account.dto.Account

object SessionPrefs {

    @JvmStatic
    fun getPrefs(): SharedPreferences = DefaultStates.DEFAULT.get(AppContext.get()) as SharedPreferences

    @JvmStatic
    fun buildAuthParams(
        login: String?,
        pass: String?,
        serial: String,
    ): HashMap<String, String> {
        val prefs = getPrefs()
        val params = HashMap<String, String>()
        // An absent or empty push value leaves the push key out of the map.
        val push = prefs.getString("push", "")

        // Missing credentials fall back to the stored ones.
        params["login"] = if (login.isNullOrEmpty()) prefs.getString("login", "") ?: "" else login
        params["pass"] = if (pass.isNullOrEmpty()) prefs.getString("pass", "") ?: "" else pass
        params["serial"] = serial
        if (!push.isNullOrEmpty()) {
            params["push"] = push
        }
        params["softid"] = "android-canada-004"
        return params
    }

    /**
     * Each helper runs its loader in the given context and returns what the loader yields.
     */
    suspend fun runInContext(context: CoroutineContext) = withContext(context, TntUserIdLoader(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    suspend fun runInContextSecond(context: CoroutineContext) = withContext(context, AuthTokenLoader(2, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

    @JvmStatic
    fun saveAccount(account: Account) {
        getPrefs().edit {
            val previousLogin = getPrefs().getString("login", "") ?: ""
            val login = account.login
            // Another account logged in: drop the previous session first.
            if (previousLogin != login.toString()) {
                // clearSession applies its own edit at once, before this block's edit is applied,
                // so the values written below are not removed.
                clearSession()
            }

            putString("login", login.toString())
            putString("pass", account.password)
            putInt("timeshift", account.settings.timeShift)
            putLong("account_expiration_date", account.expiration)
            putLong("latest_logged_in", TimeUtils.now())
        }
    }

    @JvmStatic
    fun clearSession() {
        getPrefs().edit {
            remove("login")
            remove("pass")
            remove("account_expiration_date")
            remove("latest_logged_in")
            remove("timeshift")
            remove("start_profile_id")
            remove("start_sub")
            remove("auth_token")
            remove("apikey")
            remove("app_version")
            remove("ivi_user_id")
            remove("session")
            remove("ivi_uid")
            remove("obretro_sign")
            remove("obretro_id")
            remove("obretro_token")
            remove("tnt_user_id")
        }
    }

    suspend fun saveAppVersion(appVersion: String?, iviApi: IviApi) {
        // A null version falls back to a fixed default.
        var version = appVersion ?: "4855"
        // On any failure the requested version is stored as is.
        try {
            // The response's appVersion replaces the version only when both the body and its
            // result are non-null.
            iviApi.getGeo(version, null).body()?.result?.let { version = it.appVersion.toString() }
        } catch (e: Exception) {
        }
        getPrefs().edit { putString("app_version", version) }
    }
}
