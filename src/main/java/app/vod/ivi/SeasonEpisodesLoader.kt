/*
 * Fetches one season's episodes for a series id. When paged is true it uses an offset range, and
 * otherwise it uses the repository's collection call.
 */
package app.vod.ivi

import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason

class SeasonEpisodesLoader(
    private val first: Any?,
    private val season: IviSeason,
    private val paged: Boolean,
    private val repository: IviRepository,
    private val seriesId: String,
) : suspend () -> Any? {
    override suspend operator fun invoke(): Any? {
        // For example, season number 1 requests episodes 50 through 99, and season number 3
        // requests 150 through 199.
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
