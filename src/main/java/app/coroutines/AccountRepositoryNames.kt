package app.coroutines

import api.client.StreamApiClient
import app.result.Status2
import tv.evrodor.kartinatv.account.dto.settings.Settings

/*
 * The account API's calls as AccountRepository names them.
 */

/**
 * The account's server settings (the client's getSettings call, fetchAll), unwrapped: a failed
 * load throws, which vodServices' error handling reports under its tag.
 */
suspend fun StreamApiClient.fetchSettings(): Settings {
    val result = fetchAll()
    if (result.status != Status2.SUCCESS || result.data == null) {
        throw java.io.IOException(result.error?.message ?: "settings")
    }
    return result.data as Settings
}
