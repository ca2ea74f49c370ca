package app.util

import serial.unsigned.EmptySerializers

/** A length in dp as pixels, for the Float values the card models convert (EmptySerializers.dpToPx). */
val Float.dp: Int
    get() = EmptySerializers.dpToPx(this)
