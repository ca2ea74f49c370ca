package app.playback

import app.model.epg.ChannelWithEpg

/** A channel item the TV player plays: ChannelWithEpg. */
typealias PlaybackItem = ChannelWithEpg
