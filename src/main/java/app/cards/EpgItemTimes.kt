package app.cards

import tv.evrodor.kartinatv.tv.dto.EpgItem

/** EpgModel reads an EpgItem's start and end under these names (seconds). */
internal val EpgItem.startTime: Long get() = start

internal val EpgItem.endTime: Long get() = end
