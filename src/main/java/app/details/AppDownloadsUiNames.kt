package app.downloads.ui

/** The details header's download click under the name the details builder imports: VodActionHandler (same arguments: payload, arg, owner, kind). */
typealias DownloadClickListener = VodActionHandler

/** The download states under the names the renrovel and obretro details screens import. */
typealias Downloaded = CompletedDownloadStatus
typealias NotDownloaded = IdleDownloadStatus
typealias DownloadCompleted = CompletedDownloadStatus
typealias DownloadNone = IdleDownloadStatus
typealias DownloadState = DownloadStatus
