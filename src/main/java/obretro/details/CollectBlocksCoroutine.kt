package obretro.details

import app.ui.sections.ContentPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroDigestData

/**
 * Tag 0 tells ObretroRefreshCallback which update to apply per value.
 */
internal suspend fun Flow<ObretroDigestData?>.CollectBlocksCoroutine(scope: CoroutineScope, fragment: ContentPresenter) {
    collect(ObretroRefreshCallback(scope, fragment, 0))
}
