/*
 * A function object whose behaviour depends on result. Mode 0 maps a StartSeason to its display
 * title. Any other mode shows its Int argument through Toaster and returns Unit. The companion
 * holds one shared instance per mode.
 */
package app.start.ui

import app.media.Toaster
import tv.evrodor.kartinatv.vod.start.dto.StartSeason

internal class SeasonTitleMapper(
    private val result: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
            return when (result) {
                0 -> {
                    // Drops the prefix up to the first ": " when present
                    val season: StartSeason = p1 as StartSeason
                    // Only the second piece is kept: "A: B: C" gives "B", not "B: C".
                    season.title.split(": ").getOrNull(1) ?: season.title
                }
                else -> {
                    Toaster.show(p1 as Int)
                    Unit
                }
            }
        }

    companion object {
        val seasonTitle = SeasonTitleMapper(0)
        val indexHandler = SeasonTitleMapper(1)
    }
}
