package tv.evrodor.kartinatv.vod.delegate.ui

/** The details screens' list binder (app.playback.PlaybackBinder) under the name they import it. */
typealias DetailsTouchUIDelegate = app.playback.PlaybackBinder
