package app.viewmodel

import androidx.lifecycle.ViewModel as Model
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory as ModelFactory
import androidx.lifecycle.ViewModelStore as ModelStore
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras

import kotlin.reflect.KClass

class LazyViewModel<VM : Model>(
    val viewModelKClass: KClass<VM>,
    val ownerProvider: () -> Any?,
    val storeProvider: () -> Any?,
    val factoryProvider: () -> Any?
) : Lazy<VM> {
    var cached: VM? = null

    override val value: VM
        get() {
            // The providers are called only on the first read; later reads return the cached
            // model.
            var model = cached
            if (model == null) {
                val store = storeProvider() as ModelFactory
                val owner = ownerProvider() as ModelStore
                val factory = factoryProvider() as ModelExtras
                model = ViewModelProvider(owner, store, factory).get(viewModelKClass.java)
                cached = model
            }
            return model
        }

    override fun isInitialized(): Boolean = cached != null
}
