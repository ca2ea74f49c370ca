package com.airbnb.epoxy

/** The shrunk name of Epoxy's EpoxyController as Kotlin code spells it out in full. */
typealias v_2 = EpoxyController
