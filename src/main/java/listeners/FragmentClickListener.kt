package listeners

import android.view.View
import ui.animation.ClickListenerWithKind

/** HiltDialogFragment's name for the merged click listener ClickListenerWithKind (kind 11 closes the dialog). */
class FragmentClickListener(kind: Int, target: Any?) : View.OnClickListener by ClickListenerWithKind(kind, target)
