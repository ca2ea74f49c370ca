package app.utils

import serial.unsigned.EmptySerializers

/** The app's dp-to-pixel helper (EmptySerializers.dpToPx) as the Int.dp property the start screen reads. */
val Int.dp: Int
    get() = EmptySerializers.dpToPx(this.toFloat())
