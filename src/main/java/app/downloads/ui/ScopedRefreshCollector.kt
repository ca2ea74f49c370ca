package app.downloads.ui

import app.compat.pip.PlaybackJobs

class ScopedRefreshCollector(
    private val viewModel: DownloadsBaseViewModel,
) {
    suspend fun collectIn() {
        val dataSource = viewModel.playbackManager
        // Uses the view model's scope, so updates are not bound to the caller's coroutine.
        val scope = PlaybackJobs.viewModelScope(viewModel)
        dataSource.startSync(scope)
    }
}
