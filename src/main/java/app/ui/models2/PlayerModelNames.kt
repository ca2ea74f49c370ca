package app.ui.models2

/** The TV player list's clickable empty row (PlayerModelsBuilder). */
typealias EmptyViewModel = EmptyPlaybackModel

/** The TV player list's loading row (PlayerModelsBuilder). */
typealias ShimmerModel = ShimmerChannelsModel
