/*
 * Asks the view model to load downloads, passing false for both flags.
 */
package app.downloads.ui

class SavedDownloadsCollector(
    private val viewModel: DownloadsSeriesViewModel2,
) {
    suspend fun collectIn() {
        viewModel.loadDownloads(false, false)
    }
}
