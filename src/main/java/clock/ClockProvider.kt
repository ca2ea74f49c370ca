package clock

/**
 * The server's clock. Each response of the back end carries its time in the X-Api-Servertime header
 * (milliseconds); the repositories report it here, and the screens read "now" from here, so that the
 * programme guide and the archive follow the server rather than the device's own clock.
 * Until a server time has been reported, now is the device's time.
 */
object ClockProvider {
    /** Server time minus device time, in milliseconds. */
    @Volatile
    private var offsetMillis: Long = 0L

    /** Records the server's time as read from a response header. */
    @JvmStatic
    fun updateServerTime(serverTimeMillis: Long) {
        offsetMillis = serverTimeMillis - System.currentTimeMillis()
    }

    @JvmStatic
    fun setServerTime(serverTimeMillis: Long) = updateServerTime(serverTimeMillis)

    @JvmStatic
    fun reportLong(serverTimeMillis: Long) = updateServerTime(serverTimeMillis)

    @JvmStatic
    fun reportLongMs(serverTimeMillis: Long) = updateServerTime(serverTimeMillis)

    @JvmStatic
    fun record(serverTimeMillis: Long?) {
        if (serverTimeMillis != null) updateServerTime(serverTimeMillis)
    }

    /** The server's time now, in milliseconds. */
    @JvmStatic
    fun now(): Long = System.currentTimeMillis() + offsetMillis

    @JvmStatic
    fun nowMillis(): Long = now()

    @JvmStatic
    fun currentTimeMillis(): Long = now()

    @JvmStatic
    fun currentTime(): Long = now()
}
