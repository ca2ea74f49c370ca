package app.ui.model

/** The model class Epoxy's processor would generate for IviSeriesTouchPlayerModel (its setters are in app/channels/ui/EpisodeModelSetters.kt). */
typealias IviSeriesTouchPlayerModel_ = IviSeriesTouchPlayerModel
