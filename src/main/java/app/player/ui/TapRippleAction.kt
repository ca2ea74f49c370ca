/*
 * Passes a tap's x and y to the overlay's CircleClipTapView so its ripple starts at that point.
 */
package app.player.ui

import tv.evrodor.kartinatv.player.view.CircleClipTapView
import tv.evrodor.kartinatv.player.view.YouTubeOverlay

class TapRippleAction(
    private val overlay: YouTubeOverlay,
    private val x: Float,
    private val y: Float,
    private val kind: Int
) : () -> Unit {

  override fun invoke() {
    // Both branches make the same call, so kind does not change the result.
    when (kind) {
      0 -> (overlay.binding.tapView as CircleClipTapView).setTouchPosition(x, y)
      else -> (overlay.binding.tapView as CircleClipTapView).setTouchPosition(x, y)
    }
  }
}
