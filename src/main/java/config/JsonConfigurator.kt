/*
 * Function object that sets a Json builder to parse leniently and skip unknown keys.
 */
package config

import kotlinx.serialization.json.JsonBuilder

object JsonConfigurator : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) = with(builder) {
        isLenient = true
        ignoreUnknownKeys = true
    }
}
