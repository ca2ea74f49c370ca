package app.prefs

/** The app's preferences, as the settings helpers name them: DefaultStates.DEFAULT (get(context)). */
object Prefs {
    @JvmField
    val store = DefaultStates.DEFAULT
}
