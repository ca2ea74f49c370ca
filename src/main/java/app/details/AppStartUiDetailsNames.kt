package app.start.ui

/** The ivi details presenter under the name the details callbacks import. */
typealias IviDetailsFragment = app.details.DetailsFragment
