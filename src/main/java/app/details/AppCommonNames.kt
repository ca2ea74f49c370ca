package app.common

/** The details tabs' index callback under the name the details builder imports (app.details.IndexedTabCallback). */
typealias IndexedCallback = app.details.IndexedTabCallback
