package app.downloads.ui

/** The model class Epoxy's processor would generate for MediaDownloadSeriesPlayerModel (its setters are in app/channels/ui/EpisodeModelSetters.kt). */
typealias MediaDownloadSeriesPlayerModel_ = MediaDownloadSeriesPlayerModel
