package app.parcel

import android.widget.TextView
import com.github.razir.progressbutton.hideProgress

/**
 * Stand-in: the progressbutton library's DrawableButtonExtensionsKt under the made-up name that
 * app/authorization/AuthorizationView uses (setButtonText is hideProgress with the new text).
 */
object ParcelReader {
    @JvmStatic
    fun setButtonText(button: TextView, textRes: Int) = button.hideProgress(textRes)
}
