/*
 * Asks the data source to update the subscription. It passes the force flag, the current start
 * profile id, the session key and the string SessionPrefs returns for the current coroutine
 * context.
 */
package app.start

import app.session.SessionPrefs
import kotlin.coroutines.coroutineContext

internal class StartSessionRefresher(
    private val deps: StartRepository,
    private val forceRefresh: Boolean,
    private val sessionKey: String
) {
    suspend operator fun invoke() =
        deps.dataSource.updateSubscription(
            forceRefresh,
            StartRepository.getStartProfileId(),
            sessionKey,
            SessionPrefs.runInContext(coroutineContext) as String
        )
}
