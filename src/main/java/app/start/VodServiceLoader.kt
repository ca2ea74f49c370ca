/*
 * Looks up the linked profile in the config store for a VOD service's login, with a null login or
 * API key replaced by an empty string.
 */
package app.start

import app.session.ApiKeySaver
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.base.dto.VodService

class VodServiceLoader(
    private val service: VodService,
    private val source: StartRepository,
) {
    suspend operator fun invoke(): Any? {
        val apiKey = service.access.apiKey ?: ""
        withContext(coroutineContext, ApiKeySaver(apiKey))
        return source.configStore.fetchLinkedProfile(service.access.login ?: "")
    }
}
