package app.downloads.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

// Returns the store of the owner held by [lazy]; the owner's type depends on [index].
class ViewModelStoreProvider(
    val lazy: Lazy<*>,
    val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        return viewModelStore
    }

    private val viewModelStore: ViewModelStore
        get() = when (index) {
            // Indexes 0 to 6 expect a ViewModelStoreOwner and others a ComponentActivity; a wrong type
            // throws ClassCastException.
            0, 1, 2, 3, 4, 5, 6 -> (lazy.value as ViewModelStoreOwner).viewModelStore
            else -> (lazy.value as ComponentActivity).viewModelStore
        }
}
