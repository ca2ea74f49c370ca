package app.progress

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.github.razir.progressbutton.bindProgressButton

/** The progressbutton library's bindProgressButton under the name the password dialog calls. */
object ProgressButtons {
    @JvmStatic
    fun updateEnterButton(owner: LifecycleOwner, button: TextView) = owner.bindProgressButton(button)
}
