package k0

/** Stand-in for a shrunk name: media3's PlaybackParameters (a = speed, b = pitch). Kotlin only. */
typealias O_2 = androidx.media3.common.PlaybackParameters
