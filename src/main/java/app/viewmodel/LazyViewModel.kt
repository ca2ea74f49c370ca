package app.viewmodel

import androidx.lifecycle.ViewModel as Model
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProvider.Factory as ModelFactory
import androidx.lifecycle.ViewModelStore as ModelStore
import androidx.lifecycle.viewmodel.CreationExtras as ModelExtras

import kotlin.reflect.KClass

class LazyViewModel(
    val viewModelKClass: KClass<*>,
    val ownerProvider: () -> Any?,
    val storeProvider: () -> Any?,
    val factoryProvider: () -> Any?
) : Lazy<Model> {
    var cached: Model? = null

    override val value: Model
        get() {
            // The providers are called only on the first read; later reads return the cached
            // model.
            var model = cached
            if (model == null) {
                val store = storeProvider() as ModelFactory
                val owner = ownerProvider() as ModelStore
                val factory = factoryProvider() as ModelExtras
                model = ViewModelProvider(owner, store, factory).get(viewModelKClass.java as Class<Model>)
                cached = model
            }
            return model
        }

    override fun isInitialized(): Boolean = cached != null
}
