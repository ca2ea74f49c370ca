package app.tv.coroutines

import app.model.epg.ChannelWithEpg
import app.model.epg.TVGroupChannels
import app.result.Result
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import tv.evrodor.kartinatv.tv.dto.EpgItem
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

/*
 * The TV player's background steps, as the player names them; each hands on to the function that
 * does the work.
 */

/** The programmes of the day containing time (DayProgramsFilter). */
class DayEpgLoader(
    private val channel: ChannelWithEpg,
    private val time: Long,
    private val model: TVViewModel,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        DayProgramsFilter(channel, time, model).run()
    }
}

/** The programme after the current one, from the loaded list (NextProgramLinker). */
class NextItemLoader(
    private val items: List<*>,
    completion: Continuation<*>?,
    private val channel: ChannelWithEpg,
    private val model: TVViewModel
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        NextProgramLinker(items as List<EpgItem>, model, channel).run()
    }
}

/** Stores the resize mode picked for a channel as its ratio (periodicSync). */
class IndexUpdater(
    private val model: TVViewModel,
    private val channelId: Int,
    private val index: Int,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        periodicSync(model, index, channelId)
    }
}

/** The channel list loaded again on bind (channelListLoader, without a forced refresh). */
class ChannelsResultCollector(
    private val model: TVViewModel,
    completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        channelListLoader(model, result as Result<*>, false)
    }
}

/** The favourite channels after a favourite was toggled: the list is shown again (listLoader). */
class LinksResultCollector(
    private val model: TVViewModel,
    completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(result: Any?) {
        listLoader(model, result as ArrayList<TVGroupChannels>)
    }
}

/** The statistics report's logging step (SuccessLogCoroutine). */
typealias StatisticsResultCollector = SuccessLogCoroutine

/** The ad loaded for the channel: its image URL goes to TVViewModel.adImage (a failure is dropped). */
class AdResultCollector(
    private val model: TVViewModel,
    completion: Continuation<*>?
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        val ad = result as Result<*>
        if (ad.status == app.result.Status2.SUCCESS) {
            model.adImage.setValue(ad.data)
        }
    }
}
