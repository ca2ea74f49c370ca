/*
 * Loads the episodes of one season of a series. The paged flag chooses between a fixed offset
 * range and the repository's own collection call.
 */
package app.vod.ivi

import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason

class SeasonEpisodesByIdLoader(
    private val first: Any?,
    private val seriesId: String,
    private val season: IviSeason,
    private val repository: IviRepository,
    private val paged: Boolean,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // For example, season number 2 asks for episodes 100 to 149, and season number 0 asks for
        // 0 to 49.
        return if (this.paged) {
            // episode range of the season, 50 per season
            this.repository.apiService.fetchWithOffset(
                this.seriesId,
                this.season.number * 50,
                50 + this.season.number * 50 - 1
            )
        } else {
            this.repository.collectSeriesEpisodes(this.seriesId, this.season)
        }
    }
}
