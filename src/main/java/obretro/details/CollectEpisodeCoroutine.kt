package obretro.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo

/**
 * Tag 0 tells ObretroDetailsCallback which update to apply per value.
 */
internal suspend fun Flow<ObretroVodInfo>.CollectEpisodeCoroutine(scope: CoroutineScope, episodeOwner: ObretroDetailsController) {
    collect(ObretroDetailsCallback(scope, episodeOwner, 0))
}
