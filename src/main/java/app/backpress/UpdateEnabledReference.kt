/*
 * Wraps the owner's enabled-callback refresh as a no-argument function value.
 */
package app.backpress

class UpdateEnabledReference(private val owner: OnBackPressedOwner) : () -> Unit {

override fun invoke() {
owner.updateEnabledCallbacks()
}
}
