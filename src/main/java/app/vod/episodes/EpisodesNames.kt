package app.vod.episodes

import tv.evrodor.kartinatv.base.dto.Link
import tv.evrodor.kartinatv.base.dto.Links

/** An episode's download is its play link (the downloads are keyed by its path), and that link's address. */
val Links.download: Link get() = play
val Link.url: String get() = path ?: ""
