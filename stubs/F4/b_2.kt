package F4

import android.view.View
import androidx.viewbinding.ViewBindings
import dagger.hilt.internal.Preconditions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/**
 * Stand-in for a shrunk name that merges static members of several library classes: v (Kotlin,
 * app/delegate/ViewHelper) is CoroutineScopeKt.coroutineScope, C is ViewBindings.findChildViewById,
 * r Hilt's Preconditions.checkState. Members other callers need are to be added here (@JvmStatic
 * for Java).
 */
object b_2 {
    @JvmStatic
    suspend fun v(block: suspend (CoroutineScope) -> Unit) = coroutineScope { block(this) }

    @JvmStatic
    fun C(rootView: View, id: Int): View? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun r(expression: Boolean, errorMessage: String) = Preconditions.checkState(expression, errorMessage)
}
