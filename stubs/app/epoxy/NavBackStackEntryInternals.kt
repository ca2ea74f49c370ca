package app.epoxy

import androidx.navigation.NavBackStackEntry

import android.content.Context
import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavigatorState
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController
import androidx.savedstate.SavedStateRegistryOwner

// Stand-ins: the internals of androidx.navigation's NavBackStackEntry (its private fields, its private
// NavResultSavedStateFactory and SavedStateViewModel) and of NavController's NavControllerNavigatorState
// (package-private; its super.pop accessor), which the app's copies of the library lambdas
// (app/epoxy/EntryViewModelProvider, app/epoxy/RestoreStateAction) reach; handed on to the library.



/** NavController.NavControllerNavigatorState is package-private: named here by its public supertype. */
typealias NavControllerNavigatorState = NavigatorState
/** The static accessor of NavControllerNavigatorState (`a` = its synthetic access to super.pop). */
object NavControllerNavigatorStateAccess {
    fun a(state: NavigatorState, entry: NavBackStackEntry, saveState: Boolean) {
        val method = state.javaClass.declaredMethods.first { it.name.startsWith("access\$pop\$s") }
        method.isAccessible = true
        method.invoke(null, state, entry, saveState)
    }
}

private fun NavBackStackEntry.privateField(name: String): Any? =
    NavBackStackEntry::class.java.getDeclaredField(name).let {
        it.isAccessible = true
        it.get(this)
    }

/** NavBackStackEntry's private context. */
val NavBackStackEntry.context: Context?
    get() = privateField("context") as Context?

/** NavBackStackEntry's private savedStateRegistryAttached. */
val NavBackStackEntry.savedStateRegistryAttached: Boolean
    get() = privateField("savedStateRegistryAttached") as Boolean

/** NavBackStackEntry's private _lifecycle. */
val NavBackStackEntry._lifecycle: LifecycleRegistry
    get() = privateField("_lifecycle") as LifecycleRegistry

/** NavBackStackEntry's private savedStateRegistryController. */
val NavBackStackEntry.savedStateRegistryController: SavedStateRegistryController
    get() = privateField("savedStateRegistryController") as SavedStateRegistryController

/** NavBackStackEntry's private SavedStateViewModel: holds the entry's SavedStateHandle. */
class SavedStateViewModel(val handle: SavedStateHandle) : ViewModel()

/**
 * NavBackStackEntry's private NavResultSavedStateFactory, with the fields of its
 * AbstractSavedStateViewModelFactory super constructor that the copy sets; creates a
 * [SavedStateViewModel] through the library's AbstractSavedStateViewModelFactory.
 */
class NavResultSavedStateFactory : ViewModelProvider.Factory {
    var savedStateRegistry: SavedStateRegistry? = null
    var lifecycle: Lifecycle? = null
    var defaultArgs: Bundle? = null

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val registry = savedStateRegistry!!
        val ownerLifecycle = lifecycle!!
        val owner = object : SavedStateRegistryOwner {
            override val lifecycle: Lifecycle get() = ownerLifecycle
            override val savedStateRegistry: SavedStateRegistry get() = registry
        }
        return object : AbstractSavedStateViewModelFactory(owner, defaultArgs) {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T =
                SavedStateViewModel(handle) as T
        }.create(modelClass)
    }
}
