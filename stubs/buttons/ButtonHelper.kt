package buttons

import android.widget.TextView
import com.github.razir.progressbutton.attachTextChangeAnimator

/** The progressbutton library's attachTextChangeAnimator under the name the dialogs call. */
object ButtonHelper {
    @JvmStatic
    fun setup(button: TextView) = button.attachTextChangeAnimator()
}
