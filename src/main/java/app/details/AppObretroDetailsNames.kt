package app.obretro.details

/** The obretro details classes (package obretro.details) under the names the details builder imports. */
typealias ObretroClickHandler = obretro.details.ObretroItemClickHandler
typealias ObretroDetailsPresenter = obretro.details.ObretroDetailsFragment2
typealias ObretroEpisodeActionHandler = obretro.details.EpisodeClickHandler
typealias ObretroEpisodeClickHandler = obretro.details.EpisodeActionHandler
typealias ObretroTitleSelector = app.details.ObretroSeasonTitles
