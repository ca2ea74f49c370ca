/*
 * Requests the linked profile with the service's access token, sending an empty string when the
 * token is null.
 */
package app.catalog.flow

import app.result.Result
import tv.evrodor.kartinatv.base.dto.VodService

suspend fun ServiceTokenFetcher(source: Any?, repository: ApiSource, vodService: VodService): Result<*>? {
    source as String
    val token: String? = vodService.access.token
    return repository.api.fetchLinkedProfile(if (token == null) "" else token)
}
