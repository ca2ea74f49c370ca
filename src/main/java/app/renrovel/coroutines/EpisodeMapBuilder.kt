/*
 * Emits one success result that maps item ids to their saved positions, with a null position
 * counted as 0.
 */
package app.renrovel.coroutines

import app.result.Result
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo

class EpisodeMapBuilder(private val it: RenrovelVodInfo) : suspend (FlowCollector<Result<Map<String, Long>>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Result<Map<String, Long>>>) {
    // Without seasons, only the VOD's own id is mapped: for example, id "a" with no position gives
    // {a=0}.
    val videoStopped = if (it.seasons.isEmpty()) {
        mapOf(it.id to (it.position ?: 0L))
    } else {
        (it.seasons as List<RenrovelSeason>).flatMap { season: RenrovelSeason -> season.items as List<RenrovelEpisode> }
            .associateBy(keySelector = { episode: RenrovelEpisode -> episode.id }, valueTransform = { episode -> episode.position ?: 0L })
    }

    // With seasons, the episodes of all seasons go into one map, and a repeated episode id keeps
    // the last position.
    collector.emit(Result(Status2.SUCCESS, videoStopped, null))
    }
}
