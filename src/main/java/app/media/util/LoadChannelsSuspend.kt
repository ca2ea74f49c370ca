package app.media.util

import app.delegate.ViewHelper
import app.suspend.delegates.ChannelFlow
import app.ui.sections.ContentPresenter
import app.viewmodel.ButtonClickListener
import app.viewmodel.ObserveState

internal suspend fun loadChannels(loader: ButtonClickListener, dataSource: ObserveState, scope: ChannelFlow, viewModel: ContentPresenter) {
    // Suspends for as long as ViewHelper.repeatOnLifecycle runs, fetching channels inside its
    // scope.
    ViewHelper.repeatOnLifecycle(loader, dataSource) { this.fetchChannels(scope, viewModel) }
}
