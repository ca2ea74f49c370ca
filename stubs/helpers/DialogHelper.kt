package helpers

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.github.razir.progressbutton.bindProgressButton

/** The progressbutton library's bindProgressButton under the name HiltDialogFragment calls. */
object DialogHelper {
    @JvmStatic
    fun attach(owner: LifecycleOwner, button: TextView) = owner.bindProgressButton(button)
}
