package app.common

import app.effects.EffectListener

/** Refreshes the listener's screen in full; nothing without a listener. */
fun EffectListener?.refresh() {
    this?.refresh(true)
}
