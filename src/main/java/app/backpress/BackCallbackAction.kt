package app.backpress

// Mode 1 clears the current callback; any other mode triggers back handling.
class BackCallbackAction(private val owner: OnBackPressedOwner, private val mode: Int) : () -> Unit {

override fun invoke() {
when (mode) {
    1 -> {
        if (owner.currentCallback == null) {
            val newCallback = owner.callbacks.findLast { it.enabled }
        }
        // Mode 1 always clears the current callback, whether or not one was set.
        owner.currentCallback = null
    }
    else -> owner.onBackPressed()
}
}
}
