package app.media.util

import app.suspend.delegates.ChannelFlow
import app.ui.sections.ContentPresenter
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.fetchChannels(channelFlow: ChannelFlow, viewModel: ContentPresenter) {
    // Suspends until the flow ends; the collector gets this scope and flag 0.
    channelFlow.collect(FavoritesCollector(this, viewModel, 0))
}
