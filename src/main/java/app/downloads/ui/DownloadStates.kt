package app.downloads.ui

/** The download states under the names MediaDownloadStore gives them (their one instances). */
val Queued: DownloadStatus
    get() = QueuedDownloadStatus.INSTANCE

val Downloading: DownloadStatus
    get() = DownloadingDownloadStatus.INSTANCE

val Completed: DownloadStatus
    get() = CompletedDownloadStatus.INSTANCE

val Failed: DownloadStatus
    get() = FailedDownloadStatus.INSTANCE
