package app.downloads.ui

/** The name the downloads collectors give the downloads view models' base. */
typealias DownloadsSeriesViewModel2 = DownloadsBaseViewModel
