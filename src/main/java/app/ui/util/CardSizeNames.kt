package app.ui.util

import android.content.res.Resources
import app.context.AppContext
import app.vod.model.PosterSize
import serial.unsigned.EmptySerializers

/**
 * The size of one of count programme cards across a list width (ImageUrls.calculateCardSize with the
 * width given instead of the screen's): the same margins and gaps, and the same 90 dp height scaled
 * by the card width.
 */
fun calculateCardSize(count: Int, width: Int): PosterSize {
    val resources: Resources = AppContext.getResources()
    val margin = resources.getDimensionPixelSize(2131165422)
    val gap = resources.getDimensionPixelSize(2131165421)
    val baseWidth = resources.getDimensionPixelSize(2131165440)
    val cardWidth = ((width - margin * 2) - (count - 1) * gap).toFloat() / count
    return PosterSize(cardWidth.toInt(), (EmptySerializers.dpToPx(90) * cardWidth / baseWidth).toInt())
}
