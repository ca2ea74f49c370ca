package app.downloads.ui

import androidx.activity.ComponentActivity as n_2
import androidx.lifecycle.ViewModelStore as v0_2
import androidx.lifecycle.ViewModelStoreOwner as w0_2

// Returns the store of the owner held by [lazy]; the owner's type depends on [index].
class ViewModelStoreProvider(
    val lazy: Lazy<*>,
    val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        return viewModelStore
    }

    private val viewModelStore: v0_2
        get() = when (index) {
            // Indexes 0 to 6 expect a w0_2 owner and others an n_2; a wrong type throws
            // ClassCastException.
            0, 1, 2, 3, 4, 5, 6 -> (lazy.value as w0_2).viewModelStore
            else -> (lazy.value as n_2).viewModelStore
        }
}
