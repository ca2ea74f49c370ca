/*
 * Sets the alpha of one of a SecondsView's binding views from an animated fraction. kind selects
 * the view and whether the fraction is used as is or inverted. Any other kind passes the icon's
 * previous alpha, inverted, to errorContainer and then gives the icon the new value.
 */
package app.player.ui

import android.widget.ImageView
import tv.evrodor.kartinatv.player.view.SecondsView

class AlphaUpdater(private val view: SecondsView, private val kind: Int) : Function1<Float, Unit> {

  override fun invoke(alpha: Float) {
    // Kinds 0 and 2 fade their view out as the fraction rises; kinds 1 and 3 fade theirs in.
    when (kind) {
      0 -> {
        (view.binding.icon as ImageView).alpha = 1.0f - alpha
      }
      1 -> {
        (view.binding.errorContainer as ImageView).alpha = alpha
      }
      2 -> {
        (view.binding.retryContainer as ImageView).alpha = 1.0f - alpha
      }
      3 -> {
        (view.binding.retryContainer as ImageView).alpha = alpha
      }
      else -> {
        (view.binding.errorContainer as ImageView).alpha = 1.0f - (view.binding.icon as ImageView).alpha
        (view.binding.icon as ImageView).alpha = alpha
      }
    }
  }
}
