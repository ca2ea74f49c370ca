package android.support.v4.media.session

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Stand-in for a shrunk name (app/viewmodel/DispatchLambda): androidx.lifecycle.ViewModelProvider,
 * with p(class, key) get(key, class) and o(class) get(class).
 */
class u_2 : ViewModelProvider {
    constructor(owner: ViewModelStoreOwner, factory: Factory) : super(owner, factory)

    constructor(store: ViewModelStore, factory: Factory, mask: Int) : super(store, factory)

    fun <T : ViewModel> p(modelClass: Class<T>, key: String): T = get(key, modelClass)

    fun <T : ViewModel> o(modelClass: Class<T>): T = get(modelClass)
}
