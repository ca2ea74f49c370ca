package app.common

/** The details tabs' index callback under the name the details builder imports (app.details.IndexedTabCallback). */
typealias IndexedCallback = app.details.IndexedTabCallback

/** The presenters' play delegate (PlayDelegate) under the names the renrovel and obretro details screens import. */
typealias ProgressListener = PlayDelegate
typealias ScreenListener = PlayDelegate
