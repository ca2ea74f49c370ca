package app.time

import clock.ClockProvider
import java.util.concurrent.TimeUnit

/**
 * The server's time now in epoch seconds, moved back by a time shift in hours (the account's
 * timeShift, kept as archiveDays): the moment a shifted live channel is playing.
 */
fun currentTimeSeconds(shiftHours: Int): Long =
    ClockProvider.now() / 1000 - TimeUnit.HOURS.toSeconds(shiftHours.toLong())
