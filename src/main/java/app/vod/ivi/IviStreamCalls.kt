package app.vod.ivi

import app.loader.IviApiClient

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
