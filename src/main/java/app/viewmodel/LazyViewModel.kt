package app.viewmodel

import extras.ModelExtras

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
                model = android.support.v4.media.session.u_2(owner, store, factory).o(viewModelKClass.java)
                cached = model
            }
            return model
        }

    override fun isInitialized(): Boolean = cached != null
}
