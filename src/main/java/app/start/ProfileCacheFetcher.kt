/*
 * Wraps a single data-source call: invoking it returns fetchItem's Result for the stored profile
 * id and cache key, as is.
 */
package app.start

import app.result.Result

internal class ProfileCacheFetcher(
    private val input: StartActionInput,
    private val profileId: String,
    private val deps: StartRepository,
    private val cacheKey: String
) {
    suspend operator fun invoke(): Result<Any?> =
        deps.dataSource.fetchItem(profileId, cacheKey)
}
