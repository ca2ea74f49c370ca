package app.params

/**
 * The stream request's session parameters (app/vod/ivi LoadSeriesFlow and LoadStreamInfo): the key
 * signed into the request and whether it is enabled.
 */
class SessionParams(
    @JvmField val key: String,
    @JvmField val enabled: Boolean
)
