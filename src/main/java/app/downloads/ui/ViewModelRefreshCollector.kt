package app.downloads.ui

import kotlinx.coroutines.CoroutineScope

class ViewModelRefreshCollector(
    private val viewModel: DownloadsBaseViewModel,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        // Updates are tied to the caller's scope, not the view model's.
        viewModel.playbackManager.startSync(scope)
    }
}
