/*
 * Selects each season's displayTitle as its id.
 */
package obretro.details

import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason

internal object SeasonIdSelector : (ObretroSeason) -> Any {
    override fun invoke(season: ObretroSeason) = season.displayTitle
}
