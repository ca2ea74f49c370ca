package timing

/**
 * The one timeout (in the unit each call names) that app/di's ServiceProvider sets as call,
 * connect, read and write timeout on every HTTP client it builds. The recovered build kept only
 * the unit of the call, not its number: this is OkHttp's own default for connect/read/write.
 */
object Durations {
    const val TIMEOUT: Long = 10L
}
