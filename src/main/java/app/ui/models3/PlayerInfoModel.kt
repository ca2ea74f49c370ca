package app.ui.models3

/** The TV player list's programme info row (PlayerModelsBuilder): InfoModel. */
typealias PlayerInfoModel = InfoModel
