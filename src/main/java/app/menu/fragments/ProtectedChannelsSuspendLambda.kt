/*
 * Suspending extension that runs setProtectedChannels with the given flag inside withContext,
 * using the caller's own coroutine context.
 */
package app.menu.fragments

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun CoroutineScope.protectedChannels(enabled: Boolean) {
    val coroutineContext = coroutineContext
    withContext(coroutineContext) {
        setProtectedChannels(enabled)
    }
}
