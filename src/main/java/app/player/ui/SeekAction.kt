package app.player.ui

// Kind 0 seeks back by ten seconds, any other kind forward.
class SeekAction(private val controller: PlaybackControlView, private val kind: Int) : () -> Unit {

  override fun invoke() {
    when (kind) {
      // Both steps pass the current player and false as the last argument.
      0 -> controller.updateScrubPosition(-10000L, controller.player, false)
      else -> controller.updateScrubPosition(10000L, controller.player, false)
    }
  }
}
