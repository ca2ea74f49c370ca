package app.effects

import android.widget.TextView
import com.github.razir.progressbutton.attachTextChangeAnimator

/**
 * Stand-in: the progressbutton library's ButtonTextAnimatorExtensionsKt under the made-up name that
 * app/authorization/AuthorizationView uses (install is attachTextChangeAnimator with its defaults).
 */
object ButtonEffects {
    @JvmStatic
    fun install(button: TextView) = button.attachTextChangeAnimator()
}
