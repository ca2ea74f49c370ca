@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.viewmodel

import androidx.lifecycle.SavedStateHandlesVM
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/*
 * Stand-ins for the names that DispatchLambda (kind 1, SavedStateHandlesProvider's view model, a
 * library lambda) gives lifecycle's saved-state classes: HandlesFactory makes the
 * SavedStateHandlesVM (an internal class, seen as its ViewModel).
 */
class HandlesFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T = SavedStateHandlesVM() as T
}
