package app.vod.ivi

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
