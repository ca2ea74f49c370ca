package ui.animation

import android.view.View
import androidx.fragment.app.DialogFragment
import app.media.Toaster

/**
 * One click listener class for several buttons; kind picks what target is. Kinds 11 and 14 are the
 * single button of a bottom-sheet dialog (HiltDialogFragment, PlaybackDialogFragment), which
 * closes it (the dialog's onDismiss does the rest). Any other kind (16, the settings "about" row)
 * shows target, the app's version text, as a toast.
 */
class ClickListenerWithKind(private val kind: Int, private val target: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            11, 14 -> (target as DialogFragment).dismiss()
            else -> Toaster.show(target as String, view.context)
        }
    }
}
