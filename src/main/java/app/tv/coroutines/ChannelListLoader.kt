/*
 * Handles one channel-list load result for the TV view model, cancelling any pending urlJob first.
 * On success it finds the selected channel among the groups and stores its group index and flat
 * position; if the channel is missing, it resets the selection to an empty TVChannel. It then
 * hands the flattened list and the groups to ChannelApplier on the main dispatcher. An error goes
 * to ChannelApplier.loadChannel, and a loading state schedules delayedRefresh as the new urlJob.
 */
package app.tv.coroutines

import androidx.lifecycle.viewModelScope
import app.model.epg.TVGroupChannels
import app.result.Result
import app.result.Status2
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.dto.TVChannel
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

suspend fun channelListLoader(model: TVViewModel, result: Result<*>, forceRefresh: Boolean) {
    model.urlJob?.also { it.cancel() }
    when (result.status) {
        Status2.SUCCESS -> {
            val groups = result.data as ArrayList<TVGroupChannels>
            val targetId = (model.selectedChannelState.value as TVChannel).id
            var dayIndex = 0
            var groupIndex = 0
            var matched: TVChannel? = null
            // An id of 0 skips the search, so the selection becomes an empty TVChannel with both
            // indices at 0.
            if (targetId != 0) {
                outer@ for (i in groups.indices) {
                    val group = groups[i]
                    val hit = (group.channels as List<TVChannel>).find { it.id == targetId }
                    if (hit != null) {
                        groupIndex = i
                        // dayIndex becomes the flat position: with groups of 5 and 3 channels and
                        // the hit at index 1 of the second group, 5 + 1 = 6.
                        dayIndex += group.channels.indexOf(hit)
                        matched = hit
                        break@outer
                    }
                    // With no match, dayIndex ends up equal to the total channel count (0 is
                    // stored below) while groupIndex stays 0.
                    dayIndex += group.channels.size
                }
            }
            val allChannels = ArrayList<TVChannel>()
            for (group in groups) {
                allChannels.addAll(group.channels as List<TVChannel>)
            }
            model.selectedGroupIndex.value = groupIndex
            model.selectedDayIndex.value = if (matched != null) dayIndex else 0
            model.selectedChannelState.value = matched ?: TVChannel()
            withContext(model.dispatchers.main) {
                ChannelApplier.applyChannelLists(model, allChannels, groups)
            }
        }
        Status2.ERROR -> {
            withContext(model.dispatchers.main) {
                ChannelApplier.loadChannel(model, result)
            }
        }
        Status2.LOADING -> {
            model.urlJob?.also { it.cancel() }
            model.urlJob = model.viewModelScope.launch(model.dispatchers.main) {
                delayedRefresh(model, forceRefresh)
            }
        }
    }
}
