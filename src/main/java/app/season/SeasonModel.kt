package app.season

/**
 * One ivi season as loaded on the details screen: the id, number and title of the selected season
 * with the episodes fetched for it (SeasonEpisodesFlow builds it, SeasonInfoUpdater folds it into
 * the title's seasons by number).
 */
class SeasonModel(
    @JvmField val seasonId: Int,
    @JvmField val number: Int,
    @JvmField val title: String?,
    @JvmField val episodes: List<*>
)
