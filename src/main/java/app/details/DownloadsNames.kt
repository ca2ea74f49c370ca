package downloads

/** The download states under the names the ivi details presenter imports. */
typealias DownloadInProgress = app.downloads.ui.DownloadingDownloadStatus
typealias DownloadNone = app.downloads.ui.IdleDownloadStatus
