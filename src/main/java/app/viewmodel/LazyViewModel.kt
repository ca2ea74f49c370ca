/*
 * Defers the ViewModel lookup until value is first read, then keeps the result so later reads skip
 * the providers.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

import kotlin.reflect.KClass

class LazyViewModel<VM : ViewModel>(
    val viewModelKClass: KClass<VM>,
    val ownerProvider: () -> Any?,
    val storeProvider: () -> Any?,
    val factoryProvider: () -> Any?
) : Lazy<VM> {
    var cached: VM? = null

    override val value: VM
        get() {
            var model = cached
            if (model == null) {
                // The providers are called only on the first read. Their results are cast to the
                // store, factory and extras that ViewModelProvider takes, and a wrong type throws
                // ClassCastException.
                val store = storeProvider() as ViewModelProvider.Factory
                val owner = ownerProvider() as ViewModelStore
                val factory = factoryProvider() as CreationExtras
                model = ViewModelProvider(owner, store, factory).get(viewModelKClass.java)
                cached = model
            }
            return model
        }

    override fun isInitialized(): Boolean = cached != null
}
