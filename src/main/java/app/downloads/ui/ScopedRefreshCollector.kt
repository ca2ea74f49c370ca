/*
 * Starts the view model's data source updates inside the scope PlaybackJobs.viewModelScope returns
 * for that same view model.
 */
package app.downloads.ui

import app.compat.pip.PlaybackJobs

class ScopedRefreshCollector(
    private val viewModel: DownloadsSeriesViewModel2,
) {
    suspend fun collectIn() {
        val dataSource = viewModel.dataSource
        val scope = PlaybackJobs.viewModelScope(viewModel)
        dataSource.launchUpdates(scope)
    }
}
