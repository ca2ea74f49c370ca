/*
 * Supplies margins of 12 through toPx on both sides, 0 top and 10 bottom; DEFAULT is shared.
 */
package app.media.util

import app.vod.model.MarginHolder
import serial.unsigned.toPx

class DefaultPaddingSpec : () -> MarginHolder {

    override fun invoke() =
        12.toPx().let { padding ->
            MarginHolder(padding, 0, padding, 10)
        }

    companion object {
        val DEFAULT = DefaultPaddingSpec()
    }
}
