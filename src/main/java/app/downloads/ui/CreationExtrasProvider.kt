package app.downloads.ui

import androidx.activity.ComponentActivity as n_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory as t_2
import androidx.lifecycle.ViewModelStoreOwner as w0_2
import androidx.lifecycle.viewmodel.CreationExtras as b_2

// Returns the creation extras of the owner held by [lazy]; the owner's type depends on [index].
class CreationExtrasProvider(
    val lazy: Lazy<*>,
    val index: Int,
) : () -> Any {
    override fun invoke(): Any {
        return creationExtras
    }

    private val creationExtras: b_2
        get() = when (index) {
            // Indexes 0 to 6 expect a w0_2 owner and every other index an n_2; a mismatched owner
            // throws ClassCastException.
            0, 1, 2, 3, 4, 5, 6 -> {
                val value = lazy.value as w0_2
                // Owners without their own extras fall back to the shared default.
                (value as? t_2)?.defaultViewModelCreationExtras ?: b_2.Empty
            }
            else -> (lazy.value as n_2).defaultViewModelCreationExtras
        }
}
