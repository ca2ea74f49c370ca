package app.model.epg

/** The TV player's name for an Epg: a channel item with its list of programmes. */
typealias EpgList = Epg
