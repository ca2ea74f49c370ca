package app.player

import app.imageutils.ImageBindings
import tv.evrodor.kartinatv.tv.dto.EpgItem

/** The title a programme is shown under in the player (ImageBindings.formatEpgTitle). */
fun formatEpgTitle(epgItem: EpgItem): String = ImageBindings.formatEpgTitle(epgItem)
