package app.start.ui

/** The start episode models and selectors under the names the details builder imports. */
typealias StartEpisodeModel = app.vod.start2.StartSeriesTouchModel
typealias StartEpisodeOptionsClickHandler = StartEpisodeViewClickHandler
typealias StartTitleSelector = app.details.StartSeasonTitles
