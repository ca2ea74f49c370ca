package app.vod.episodes

/** The model class Epoxy's processor would generate for RenrovelSeriesTouchPlayerModel (its setters are in app/channels/ui/EpisodeModelSetters.kt). */
typealias RenrovelSeriesTouchPlayerModel_ = RenrovelSeriesTouchPlayerModel
