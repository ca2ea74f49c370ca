/*
 * Collects EPG programs whose title matches the playing channel's current program into the
 * fragment's list, then shows them on the main dispatcher.
 */
package app.epg

import app.model.epg.ChannelWithEpg
import app.model.epg.Epg
import kotlinx.coroutines.CoroutineScope
import tv.evrodor.kartinatv.tv.dto.EpgItem
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.fragment.EpgRelatedFragment

class EpgRelatedLoader(private val fragment: EpgRelatedFragment) {

suspend fun load() {
// Returns without changes if nothing is playing or the item is not a ChannelWithEpg.
val channel = (fragment.playbackViewModel.value.currentItem.value ?: return) as? ChannelWithEpg ?: return
val epgState = fragment.tvViewModel.value.epgState.value
val epg = (epgState as Epg?)?.items as List<EpgItem>? ?: emptyList()
// ignoreCase is false, so titles must match exactly, including case.
val relatedPrograms = epg.filter { it.title.equals(channel.epg.title, false) }
with(fragment) {
epgItems.run {
    clear()
    addAll(relatedPrograms)
}
withContext(dispatchers.main) { showRelated(fragment, channel) }
}
}
}
