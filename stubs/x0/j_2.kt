package x0

/** Shrunk name of the checked value type in app/delegate/ViewHelper.requireNonNull (any object). */
typealias j_2 = Any
