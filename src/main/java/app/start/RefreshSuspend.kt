/*
 * Delegates to the repository's fetchTopics and returns its result.
 */
package app.start

import repository.TvRepository as AccountRepository

class RefreshSuspend(private val repository: AccountRepository) {
    suspend operator fun invoke() = repository.fetchTopics()
}
