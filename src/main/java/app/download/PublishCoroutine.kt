/*
 * Starts syncing the owner's source inside the scope the caller passes in.
 */
package app.download

import kotlinx.coroutines.CoroutineScope

suspend fun PublishCoroutine(
    owner: VodPlayerViewModel,
    scope: CoroutineScope
) {
    owner.source.startSync(scope)
}
