/*
 * Starts the view model's data source updates in the scope the caller passes, not a view-model
 * scope.
 */
package app.downloads.ui

import kotlinx.coroutines.CoroutineScope

class ViewModelRefreshCollector(
    private val viewModel: DownloadsSeriesViewModel2,
) {
    suspend fun collectIn(scope: CoroutineScope) {
        viewModel.dataSource.launchUpdates(scope)
    }
}
