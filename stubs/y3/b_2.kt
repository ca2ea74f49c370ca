package y3

import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewModelScope
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope

/**
 * Merged shrunk statics of the lifecycle/fragment ktx: d is FragmentViewModelLazyKt.createViewModelLazy
 * (store, extras and factory producers as the shrunk lambdas hand them); i is ViewModelKt's
 * viewModelScope getter (the ivi view models).
 */
object b_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun <VM : ViewModel> d(fragment: Fragment, viewModelClass: KClass<VM>, storeProducer: () -> Any?, extrasProducer: () -> Any?, factoryProducer: () -> Any?): Lazy<VM> =
        fragment.createViewModelLazy(
            viewModelClass,
            { storeProducer() as ViewModelStore },
            { extrasProducer() as CreationExtras },
            { factoryProducer() as ViewModelProvider.Factory },
        )

    @JvmStatic
    fun i(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
