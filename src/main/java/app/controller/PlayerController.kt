package app.controller

/** The list screens' progress listener (onProgress(top padding)) under the name TvListFragment implements. */
typealias PlayerController = app.effects.IntEffectListener
