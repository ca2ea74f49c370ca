/*
 * Starts syncing the owner's source in the scope that PlaybackJobs gives for this owner.
 */
package app.download

import app.compat.pip.PlaybackJobs

suspend fun RefreshCoroutine(
    owner: VodPlayerViewModel
) {
    owner.source.startSync(PlaybackJobs.scopeOf(owner))
}
