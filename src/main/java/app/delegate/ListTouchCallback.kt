package app.delegate

/** The list screens' progress callback (HomeListFragment). */
typealias ListTouchCallback = app.effects.IntEffectListener
