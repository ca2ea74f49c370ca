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

fun IviApiClient.getSession(): String = prefs.getString("session", "") ?: ""

fun IviApiClient.getAppVersion(): String = prefs.getString("app_version", "4855") ?: "4855"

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

/*
 * The stream request of LoadSeriesFlow/LoadStreamInfo in its plain form: the first commit doesn't
 * show how ivi signs it, so the request carries the stored values and the URL no signature.
 */

/** The message fetched before the stream request: the light call with an empty body. */
@Suppress("UNCHECKED_CAST")
suspend fun api.client.StreamApiClient.fetchMessage(): app.result.Result<app.ivi.IviMessage> =
    postJsonObject(kotlinx.serialization.json.JsonObject(emptyMap())) as app.result.Result<app.ivi.IviMessage>

/** The fetched message's value, which the stream URL names. */
val app.ivi.IviMessage.id: String
    get() = result

/** The stream request's body: app version, session and the session parameters. */
fun IviApiClient.buildSessionRequest(version: String, session: String, key: String, enabled: Boolean) =
    kotlinx.serialization.json.JsonObject(
        mapOf(
            "app_version" to kotlinx.serialization.json.JsonPrimitive(version),
            "session" to kotlinx.serialization.json.JsonPrimitive(session),
            "key" to kotlinx.serialization.json.JsonPrimitive(key),
            "enabled" to kotlinx.serialization.json.JsonPrimitive(enabled)
        )
    )

/** The stream request's URL (the light call with version and id as query parameters; unsigned). */
@Suppress("UNUSED_PARAMETER")
fun IviApiClient.buildSignedUrl(version: String, id: String, request: kotlinx.serialization.json.JsonObject): String =
    android.net.Uri.parse("/light/").buildUpon()
        .appendQueryParameter("app_version", version)
        .appendQueryParameter("id", id)
        .build().toString()
