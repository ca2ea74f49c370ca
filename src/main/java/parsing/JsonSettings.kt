package parsing

import kotlinx.serialization.json.Json

/**
 * The Json settings that app/di (provider 35) fills for app.api.json.GlobalTvApi: kind and flags as the
 * provider gives them (0, 0), and the app's Json, set right after construction.
 */
class JsonSettings(val kind: Int, val flags: Int) {
    lateinit var json: Json
}
