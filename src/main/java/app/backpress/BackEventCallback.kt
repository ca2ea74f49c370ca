package app.backpress

import androidx.activity.BackEventCompat

// Mode 0 stores the last enabled callback; any other mode only looks it up.
class BackEventCallback(private val owner: OnBackPressedOwner, private val mode: Int) : (BackEventCompat) -> Unit {

override fun invoke(backEvent: BackEventCompat) {
when (mode) {
    // findLast picks the enabled callback nearest the end of the list, or null if none is enabled.
    0 -> owner.currentCallback = owner.callbacks.findLast { it.enabled }
    else -> {
        if (owner.currentCallback == null) {
            val newCallback = owner.callbacks.findLast { it.enabled }
        }
    }
}
}
}
