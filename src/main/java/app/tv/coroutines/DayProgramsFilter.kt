/*
 * Picks the guide entries that touch one calendar day of timestamp from the view model's current
 * guide and hands them, with the channel, to PostItemCoroutine on the main dispatcher; run
 * suspends until that finishes.
 */
package app.tv.coroutines

import app.channel.db.CommonUtils
import app.model.epg.ChannelWithEpg
import app.model.epg.Epg
import tv.evrodor.kartinatv.tv.dto.EpgItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel
import java.util.concurrent.TimeUnit

class DayProgramsFilter(private val channelState: ChannelWithEpg,
                        private val timestamp: Long,
                        private val viewModel: TVViewModel) {

    suspend fun run() {
        // archiveDays is read as hours here: 3 gives 10800, which moves both window edges 3 hours
        // earlier.
        val seconds = TimeUnit.HOURS.toSeconds(channelState.archiveDays.toLong())
        val dateStart = CommonUtils.epochMillisToDateTime(timestamp).toLocalDate().atStartOfDay()
        val epgSeconds = CommonUtils.dateTimeToEpochMillis(dateStart) / 1000 - seconds
        val dateEnd = dateStart.plusDays(1)
        val epgSecondsEnd = CommonUtils.dateTimeToEpochMillis(dateEnd) / 1000 - seconds
        // A null guide state or item list gives an empty day list, which is still posted.
        val epgItems = (viewModel.epgState.value as Epg?)?.items as List<EpgItem>? ?: emptyList()
        // Keep programmes that overlap the day's time range
        val day = epgItems.filter { epg ->
            val epgStart = epg.start
            val epgEnd = epg.end
            // Bounds are inclusive, so an item ending exactly at the window start is kept.
            epgStart >= epgSeconds && epgEnd <= epgSecondsEnd
                    || epgEnd >= epgSeconds && epgStart <= epgSeconds
                    || epgStart <= epgSecondsEnd && epgEnd >= epgSecondsEnd
        }
        withContext(
            viewModel.dispatchers.main,
            PostItemCoroutine(
                day,
                channelState,
                viewModel
            )
        )
    }

}
