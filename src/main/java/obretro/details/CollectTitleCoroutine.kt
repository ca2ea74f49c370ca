package obretro.details

import app.ui.sections.ContentPresenter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Tag 1 tells ObretroRefreshCallback which update to apply per value.
 */
internal suspend fun Flow<ArrayList<*>>.CollectTitleCoroutine(scope: CoroutineScope, fragment: ContentPresenter) {
    collect(ObretroRefreshCallback(scope, fragment, 1))
}
