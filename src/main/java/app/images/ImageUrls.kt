package app.images

/** The player subtitle's joiner under the name the Start details presenter calls (its resolve is SubtitleFormatter.join). */
typealias ImageUrls = app.text.SubtitleFormatter
