/*
 * Waits 300 ms only when delayed is true, then passes the item to owner.bindSeason.
 */
package app.download

import api.models.PlaybackSource
import kotlinx.coroutines.delay

suspend fun DelayedRemoveCoroutine(
    delayed: Boolean,
    owner: VodPlayerViewModel,
    item: PlaybackSource
) {
    if (delayed) {
        delay(300L)
    }
    owner.bindSeason(item)
}
