/*
 * Collects channelFlow in this scope through a FavoritesCollector built with the presenter and 1.
 */
package app.media.util

import kotlinx.coroutines.flow.Flow
import app.ui.sections.ContentPresenter
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchCategories(channelFlow: Flow<Any?>, viewModel: ContentPresenter) {
    channelFlow.collect(FavoritesCollector(this, viewModel, 1))
}
