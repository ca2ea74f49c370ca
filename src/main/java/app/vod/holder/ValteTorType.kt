package app.vod.holder

import playback.ContentType

/** The kind of a Start item the player plays (item, season, trailer): playback.ContentType. */
typealias ValteTorType = ContentType
