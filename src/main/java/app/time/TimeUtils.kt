package app.time

import clock.ClockProvider
import java.util.concurrent.TimeUnit

/**
 * The server's time now in epoch seconds, moved back by a time shift in hours (the account's
 * timeShift, kept as archiveDays): the moment a shifted live channel is playing.
 */
fun currentTimeSeconds(shiftHours: Int): Long =
    ClockProvider.now() / 1000 - TimeUnit.HOURS.toSeconds(shiftHours.toLong())

/** The server's time now in milliseconds (ClockProvider). */
fun currentTimeMillis(): Long = ClockProvider.now()

/** The clock as the TV player's parental check reads it. */
object TimeUtils {
    /** The server's time now in milliseconds. */
    fun now(): Long = ClockProvider.now()

    /** The moment a channel shifted by shiftHours is playing now, in epoch seconds. */
    fun liveTime(shiftHours: Int): Long = currentTimeSeconds(shiftHours)
}
