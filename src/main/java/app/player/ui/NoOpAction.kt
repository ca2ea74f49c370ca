/*
 * A shared action that does nothing, reached through its single instance.
 */
package app.player.ui

class NoOpAction private constructor() : () -> Unit {
  override operator fun invoke() {
  }

  companion object {
    @JvmField
    val instance: NoOpAction = NoOpAction()
  }
}
