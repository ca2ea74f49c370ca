package app.ads

import tv.evrodor.kartinatv.ad.dto.ChannelAdPolicy

/*
 * ChannelAdPolicy's fields (start_pause, show_time, pause) under the names AdPolicyLoop reads.
 */

/** Seconds before the first ad. */
val ChannelAdPolicy.startDelay: Long
    get() = startPause

/** Seconds an ad is shown. */
val ChannelAdPolicy.duration: Long
    get() = showTime

/** Seconds between two ads. */
val ChannelAdPolicy.interval: Long
    get() = pause
