/*
 * Steps in a SecondsView's icon animation, chosen by kind. Kinds 0, 2, 4, 6 and 8 set fixed alphas
 * on errorContainer, retryContainer and icon. Kinds 1, 3, 5 and 7 start the first, second, fifth
 * and third animator, and any other kind starts the fourth.
 */
package app.player.ui

import android.widget.ImageView
import tv.evrodor.kartinatv.player.view.SecondsView

internal class SecondsAnimAction(private val view: SecondsView, private val kind: Int) : () -> Unit {

  override fun invoke() {
    when (kind) {
      // Only the icon is visible.
      0 -> {
        (view.binding.errorContainer as ImageView).alpha = 0f
        (view.binding.retryContainer as ImageView).alpha = 0f
        (view.binding.icon as ImageView).alpha = 1f
      }

      1 -> {
        view.firstAnimator.start()
      }

      // All three views are hidden.
      2 -> {
        (view.binding.errorContainer as ImageView).alpha = 0f
        (view.binding.retryContainer as ImageView).alpha = 0f
        (view.binding.icon as ImageView).alpha = 0f
      }

      3 -> {
        view.secondAnimator.start()
      }

      // retryContainer and icon are visible, and errorContainer is hidden.
      4 -> {
        (view.binding.errorContainer as ImageView).alpha = 0f
        (view.binding.retryContainer as ImageView).alpha = 1f
        (view.binding.icon as ImageView).alpha = 1f
      }

      5 -> {
        view.fifthAnimator.start()
      }

      // Only errorContainer is visible.
      6 -> {
        (view.binding.errorContainer as ImageView).alpha = 1f
        (view.binding.retryContainer as ImageView).alpha = 0f
        (view.binding.icon as ImageView).alpha = 0f
      }

      7 -> {
        view.thirdAnimator.start()
      }

      // errorContainer and retryContainer are visible, and the icon is hidden.
      8 -> {
        (view.binding.errorContainer as ImageView).alpha = 1f
        (view.binding.retryContainer as ImageView).alpha = 1f
        (view.binding.icon as ImageView).alpha = 0f
      }
      else -> {
        // Any kind outside 0 to 8, negative values included, lands here.
        view.fourthAnimator.start()
      }
    }
  }
}
