package serial.unsigned

/** The app's Int.toPx: dp times the display density, as EmptySerializers.dpToPx. */
fun Int.toPx(): Int = EmptySerializers.dpToPx(this.toFloat())
