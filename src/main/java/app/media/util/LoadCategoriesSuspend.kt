package app.media.util

import app.delegate.ViewHelper
import app.suspend.delegates.ChannelFlow
import app.ui.sections.ContentPresenter
import app.viewmodel.ButtonClickListener
import app.viewmodel.ObserveState

internal suspend fun loadCategories(loader: ButtonClickListener, dataSource: ObserveState, scope: ChannelFlow, viewModel: ContentPresenter) {
    // Same as loadChannels but runs fetchCategories, so the collector gets flag 1.
    ViewHelper.repeatOnLifecycle(loader, dataSource) { this.fetchCategories(scope, viewModel) }
}
