package app.ui.models3

/** The TV player list's programme info row (PlayerModelsBuilder): InfoModel. */
typealias PlayerInfoModel = InfoModel

/** The view-type model base (ComponentHolder) under the name the ivi search card extends. */
typealias ViewTypeModel = ComponentHolder
