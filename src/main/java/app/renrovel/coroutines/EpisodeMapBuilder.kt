package app.renrovel.coroutines

import app.result.Result
import app.result.Status2
import kotlinx.coroutines.flow.FlowCollector
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelEpisode
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason
import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelVodInfo

suspend fun FlowCollector<Result<Map<String, Long>>>.EpisodeMapBuilder(it: RenrovelVodInfo) {
    // Without seasons, the item's own id is the only key. A missing position counts as 0.
    val videoStopped = if (it.seasons.isEmpty()) {
        mapOf(it.id to (it.position ?: 0))
    } else {
        // For duplicate episode ids, associateBy keeps the last episode's position.
        it.seasons.flatMap { season: RenrovelSeason -> season.episodes }
            .associateBy(keySelector = { episode: RenrovelEpisode -> episode.id }, valueTransform = { episode -> episode.position ?: 0 })
    }

    emit(Result(Status2.SUCCESS, videoStopped, null))
}
