package app.time

/** The card models' name of the server clock, clock.ClockProvider. */
typealias ClockProvider = clock.ClockProvider

/** The server's time now in seconds, moved back by the time shift in hours (currentTimeSeconds). */
fun clock.ClockProvider.serverTime(shiftHours: Int): Long = currentTimeSeconds(shiftHours)
