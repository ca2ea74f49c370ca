package app.progress

import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.github.razir.progressbutton.bindProgressButton

/**
 * Stand-in: the progressbutton library's ProgressButtonHolderKt under the made-up name that
 * app/authorization/AuthorizationView uses (bind is bindProgressButton: the button's drawables
 * are cleaned up with the owner's lifecycle).
 */
object FragmentButtonBinder {
    @JvmStatic
    fun bind(owner: LifecycleOwner, button: TextView) = owner.bindProgressButton(button)
}
