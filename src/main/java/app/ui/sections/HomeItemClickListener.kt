package app.ui.sections

/** A home block item's click under the name HomeCarouselBuilder uses. */
typealias HomeItemClickListener = BlockClickListener
