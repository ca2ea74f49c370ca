package focus

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.github.razir.progressbutton.bindProgressButton

/** The progressbutton library's bindProgressButton under the name PlaybackDialogFragment calls. */
object FocusStyler {
    @JvmStatic
    fun apply(owner: LifecycleOwner, button: TextView) = owner.bindProgressButton(button)
}
