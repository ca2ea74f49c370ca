package app.effects

/** The list screens' effects fragment under the name the status bar fade reads it by. */
typealias TabbedFragment = EffectsFragment
