@file:JvmName("MediaDownloadInfo")

package app.downloads.ui

/**
 * The parts of a downloaded title's subtitle in the player: year, genres and age rating (with
 * its "+"), leaving out those it lacks.
 */
fun MediaDownload.subtitleParts(): List<String> = listOfNotNull(
    year?.takeIf { it.isNotEmpty() },
    genres?.takeIf { it.isNotEmpty() },
    age?.takeIf { it.isNotEmpty() }?.let { if (it.endsWith("+")) it else "$it+" },
)
