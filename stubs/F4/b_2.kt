package F4

import android.view.View
import androidx.viewbinding.ViewBindings
import dagger.hilt.internal.Preconditions

/** Merged shrunk statics: C is ViewBindings.findChildViewById, r Hilt's Preconditions.checkState. */
object b_2 {
    @JvmStatic
    fun C(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun r(expression: Boolean, errorMessage: String) = Preconditions.checkState(expression, errorMessage)
}
