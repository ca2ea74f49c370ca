package app.player.ui

import android.widget.ImageView
import tv.evrodor.kartinatv.player.view.SecondsView

private class AlphaUpdater(private val view: SecondsView, private val kind: Int) : Function1<Float, Unit> {

  override fun invoke(alpha: Float) {
    // Kinds 0 and 2 fade an icon out as alpha rises; kinds 1 and 3 fade one in.
    when (kind) {
      0 -> {
        (view.binding.thirdIcon as ImageView).alpha = 1.0f - alpha
      }
      1 -> {
        (view.binding.firstIcon as ImageView).alpha = alpha
      }
      2 -> {
        (view.binding.secondIcon as ImageView).alpha = 1.0f - alpha
      }
      3 -> {
        (view.binding.secondIcon as ImageView).alpha = alpha
      }
      else -> {
        (view.binding.firstIcon as ImageView).alpha = 1.0f - (view.binding.thirdIcon as ImageView).alpha
        (view.binding.thirdIcon as ImageView).alpha = alpha
      }
    }
  }
}
