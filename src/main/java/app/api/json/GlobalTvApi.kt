package app.api.json

import kotlinx.serialization.json.Json
import parsing.JsonSettings
import repository.CacheStore

/**
 * The session's CacheStore, built by app/di (provider 35) from the app's Json settings.
 */
class GlobalTvApi(val settings: JsonSettings) : CacheStore {
    override val json: Json
        get() = settings.json
}
