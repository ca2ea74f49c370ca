package app.util

import serial.unsigned.EmptySerializers

/** dp to pixels (the app's dpToPx), as the card models call it. */
fun dp(value: Int): Int = EmptySerializers.dpToPx(value)
