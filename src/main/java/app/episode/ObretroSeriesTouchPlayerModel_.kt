package app.episode

/** The model class Epoxy's processor would generate for ObretroSeriesTouchPlayerModel (its setters are in app/channels/ui/EpisodeModelSetters.kt). */
typealias ObretroSeriesTouchPlayerModel_ = ObretroSeriesTouchPlayerModel
