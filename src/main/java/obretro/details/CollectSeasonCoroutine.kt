package obretro.details

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason

/**
 * Tag 3 tells ObretroDetailsCallback which update to apply per value.
 */
internal suspend fun Flow<ObretroSeason?>.CollectSeasonCoroutine(scope: CoroutineScope, seasonOwner: ObretroDetailsController) {
    collect(ObretroDetailsCallback(scope, seasonOwner, 3))
}
