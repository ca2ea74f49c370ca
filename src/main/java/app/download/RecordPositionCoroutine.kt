/*
 * After a 150 ms pause, records a playback position: it stores positionMs under positionKey in the
 * owner's positions map and passes a PositionUpdate built from item and tab indexes to
 * persistProgress.
 */
package app.download

import parcel.ProgressData as PositionUpdate
import api.models.PlaybackSource
import api.models.Titled
import kotlinx.coroutines.delay

suspend fun RecordPositionCoroutine(
    items: List<PlaybackSource>,
    tabs: List<Titled>,
    activeTab: Titled?,
    positionMs: Long,
    durationMs: Long,
    owner: VodPlayerViewModel,
    positionKey: String
) {
    delay(150L)
    // Index of the item whose tab list is the given one, -1 when none matches
    val itemIndex = items.indexOfFirst { it.episodes == tabs }
    // This is -1 when activeTab is null or not in tabs.
    val tabIndex = tabs.indexOf(activeTab)
    val update = PositionUpdate(itemIndex, tabIndex, positionMs, durationMs)
    // The map is copied and the copy reassigned, rather than the current map being edited in
    // place.
    val positions = HashMap(owner.positions.value)
    positions[positionKey] = positionMs
    owner.positions.value = positions
    owner.persistProgress(update)
}
