package j1

import android.widget.TextView
import com.github.razir.progressbutton.ProgressParams
import com.github.razir.progressbutton.showProgress

/** The progressbutton library's showProgress under its shrunk name: G(button, params). */
object l_2 {
    @JvmStatic
    fun G(button: TextView, params: ProgressParams.() -> Unit) = button.showProgress(params)
}
