/*
 * Supplies search item margins: 12 dp in pixels as the first and third values, and 0 and 10
 * unconverted.
 */
package app.search

import serial.unsigned.EmptySerializers.dpToPx
import app.vod.model.MarginHolder

object SearchPaddingProvider : () -> MarginHolder {
    override fun invoke(): MarginHolder {
        val sidePadding: Int = dpToPx(12)
        return MarginHolder(sidePadding, 0, sidePadding, 10)
    }
}
