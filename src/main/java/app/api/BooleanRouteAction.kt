/*
 * Asks the repository to send a code for name, by phone when id is true and by email otherwise,
 * returning its response unchanged.
 */
package app.api

import kotlinx.serialization.json.JsonElement

import app.api.VodRepository as ObretroRepository
import app.result.Result as Response

class BooleanRouteAction(
    val id: Boolean,
    private val repository: ObretroRepository,
    private val name: String,
) {

    suspend operator fun invoke(): Response<JsonElement> {
        return if (id) {
            repository.requestPhoneCode(name)
        } else {
            repository.requestEmailCode(name)
        }
    }
}
