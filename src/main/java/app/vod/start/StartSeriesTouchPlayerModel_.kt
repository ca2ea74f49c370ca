package app.vod.start

/** The model class Epoxy's processor would generate for StartSeriesTouchPlayerModel (its setters are in app/channels/ui/EpisodeModelSetters.kt). */
typealias StartSeriesTouchPlayerModel_ = app.vod.start2.StartSeriesTouchPlayerModel
