package util

import app.util.formatDuration

/** A duration in milliseconds as the cards show it (app.util.formatDuration). */
fun Long.formatDurationMillis(): String = formatDuration(this)
