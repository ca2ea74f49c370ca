@file:JvmName("DurationFormat")

package app.util

import android.text.format.DateUtils

/**
 * A duration in milliseconds as the cards show it: "M:SS", or "H:MM:SS" from one hour on (the
 * episode and playback cards' duration labels).
 */
fun formatDuration(durationMs: Long): String = DateUtils.formatElapsedTime(durationMs / 1000L)
