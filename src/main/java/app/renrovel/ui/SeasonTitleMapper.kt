/*
 * Maps a season to its possibly null title, as used by VodDetailsModelsBuilder.
 */
package app.renrovel.ui

import tv.evrodor.kartinatv.vod.renrovel.dto.RenrovelSeason

object SeasonTitleMapper : Function1<RenrovelSeason, String?> {
    override fun invoke(p: RenrovelSeason): String?
            = p.title
}
