/*
 * Uses the season's title, or a numbered fallback label when the title is empty.
 */
package app.details

import tv.evrodor.kartinatv.vod.ivi.dto.IviSeason

object SeasonTitleFormatter : (IviSeason) -> String {
    override fun invoke(season: IviSeason) = season.title.takeIf { it.isNotEmpty() }
        ?: "Сезон: ${season.number}"
}
