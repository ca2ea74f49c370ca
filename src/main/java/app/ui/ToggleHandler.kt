package app.ui

/**
 * Told when a switch of the item with this id is turned on or off.
 */
interface ToggleHandler {
    fun onToggle(id: String, checked: Boolean)
}
