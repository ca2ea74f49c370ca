package obretro.details

import app.ui.sections.ContentPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Tag 2 tells ObretroRefreshCallback which update to apply per value.
 */
internal suspend fun Flow<ArrayList<*>>.CollectThirdCoroutine(scope: CoroutineScope, fragment: ContentPresenter) {
    collect(ObretroRefreshCallback(scope, fragment, 2))
}
