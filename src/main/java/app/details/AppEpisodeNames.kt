package app.episode

/** The obretro episode row model under the name the details builder imports. */
typealias ObretroEpisodeModel = ObretroSeriesTouchModel
