package app.vod.ivi

import android.content.SharedPreferences
import androidx.core.content.edit
import app.loader.IviApiClient
import java.util.UUID

/*
 * The ivi session store's reads and writes that the ivi loaders call on IviApiClient, over the
 * same preference keys that SessionPrefs clears on logout and the request interceptor reads
 * ("session", "app_version" with 4855 as default, "ivi_user_id", "ivi_uid").
 */

val IviApiClient.preferences: SharedPreferences
    get() = prefs

/** Stores the ivi login's user id and session; the next requests send them. */
fun IviApiClient.saveSession(userId: Int, session: String?) {
    prefs.edit {
        putInt("ivi_user_id", userId)
        putString("session", session ?: "")
    }
}

/** The device's ivi uid: made once (a random UUID) and kept until logout clears it. */
fun IviApiClient.getOrCreateUid(): String {
    val stored = prefs.getString("ivi_uid", null)
    if (!stored.isNullOrEmpty()) return stored
    val uid = UUID.randomUUID().toString()
    prefs.edit { putString("ivi_uid", uid) }
    return uid
}
