package app.vod.model

import playback.ContentType

/** The kind of a VOD item the player plays (item, season, trailer): playback.ContentType. */
typealias VodType = ContentType
