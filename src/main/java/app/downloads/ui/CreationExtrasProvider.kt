package app.downloads.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

// Returns the creation extras of the owner held by [lazy]; the owner's type depends on [index].
class CreationExtrasProvider(
    val lazy: Lazy<*>,
    val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        return creationExtras
    }

    private val creationExtras: CreationExtras
        get() = when (index) {
            // Indexes 0 to 6 expect a ViewModelStoreOwner and every other index a ComponentActivity; a
            // mismatched owner throws ClassCastException.
            0, 1, 2, 3, 4, 5, 6 -> {
                val value = lazy.value as ViewModelStoreOwner
                // Owners without their own extras fall back to the shared default.
                (value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
            }
            else -> (lazy.value as ComponentActivity).defaultViewModelCreationExtras
        }
}
