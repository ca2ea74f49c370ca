package app.animation

import android.widget.TextView
import com.github.razir.progressbutton.attachTextChangeAnimator

/** The progressbutton library's attachTextChangeAnimator under the name the password dialog calls. */
object ButtonAnimator {
    @JvmStatic
    fun enable(button: TextView) = button.attachTextChangeAnimator()
}
