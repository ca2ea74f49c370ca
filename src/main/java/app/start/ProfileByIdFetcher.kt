/*
 * Wraps a single data-source call: invoking it passes the stored profile id to fetchByPath and
 * returns that Result as is.
 */
package app.start

import app.result.Result

internal class ProfileByIdFetcher(
    private val input: StartActionInput,
    private val profileId: String,
    private val deps: StartRepository
) {
    suspend operator fun invoke(): Result<Any?> =
        deps.dataSource.fetchByPath(profileId)
}
