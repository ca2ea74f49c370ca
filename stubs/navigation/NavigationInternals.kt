/*
 * Extension properties expose private fields of NavController, NavControllerViewModel and
 * NavHostFragment by reflection. Each access looks its field up by name again, so a field that is
 * missing throws NoSuchFieldException only at that access. The collections and bundles they return
 * are the controller's own live objects, so changing them changes the controller's state directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "UNCHECKED_CAST", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package navigation

import androidx.navigation.NavBackStackEntryState

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import androidx.savedstate.SavedStateRegistryController

/*
 * Stand-ins for the names that app/viewmodel/DispatchLambda (kinds 2 and 3: NavController's
 * inflater and NavHostFragment's controller, library lambdas) gives androidx.navigation's classes
 * and their private state. Each private field is read or written by reflection.
 */
private fun field(owner: Class<*>, name: String) = owner.getDeclaredField(name).apply { isAccessible = true }

/** NavControllerViewModel's private FACTORY. */
val NavControllerViewModel.Companion.FACTORY: ViewModelProvider.Factory
    get() = field(NavControllerViewModel::class.java, "FACTORY").get(null) as ViewModelProvider.Factory

val NavController.context: Context get() = field(NavController::class.java, "context").get(this) as Context

val NavController.navigators: NavigatorProvider get() = navigatorProvider

var NavController.lifecycleOwner: LifecycleOwner?
    get() = field(NavController::class.java, "lifecycleOwner").get(this) as LifecycleOwner?
    set(value) = field(NavController::class.java, "lifecycleOwner").set(this, value)

val NavController.lifecycleObserver: LifecycleObserver
    get() = field(NavController::class.java, "lifecycleObserver").get(this) as LifecycleObserver

var NavController.viewModel: NavControllerViewModel?
    get() = field(NavController::class.java, "viewModel").get(this) as NavControllerViewModel?
    set(value) = field(NavController::class.java, "viewModel").set(this, value)

val NavController.backStack: ArrayDeque<NavBackStackEntry>
    get() = field(NavController::class.java, "backQueue").get(this) as ArrayDeque<NavBackStackEntry>

var NavController.savedNavigatorState: Bundle?
    get() = field(NavController::class.java, "navigatorStateToRestore").get(this) as Bundle?
    set(value) = field(NavController::class.java, "navigatorStateToRestore").set(this, value)

var NavController.savedBackStack: Array<Parcelable>?
    get() = field(NavController::class.java, "backStackToRestore").get(this) as Array<Parcelable>?
    set(value) = field(NavController::class.java, "backStackToRestore").set(this, value)

val NavController.backStackStates: MutableMap<String, ArrayDeque<NavBackStackEntryState>>
    get() = field(NavController::class.java, "backStackStates").get(this) as MutableMap<String, ArrayDeque<NavBackStackEntryState>>

val NavController.destinationIdToStateId: MutableMap<Int, String?>
    get() = field(NavController::class.java, "backStackMap").get(this) as MutableMap<Int, String?>

var NavController.deepLinkHandled: Boolean
    get() = field(NavController::class.java, "deepLinkHandled").getBoolean(this)
    set(value) = field(NavController::class.java, "deepLinkHandled").setBoolean(this, value)

val NavController.inflaterLazy: Lazy<NavInflater>
    get() = field(NavController::class.java, "navInflater\$delegate").get(this) as Lazy<NavInflater>

/** The lifecycle that a (previous) lifecycle owner exposes. */
fun LifecycleOwner.observedLifecycle(): Lifecycle? = lifecycle

/** NavHostFragment's private graphId. */
var NavHostFragment.z0: Int
    get() = field(NavHostFragment::class.java, "graphId").getInt(this)
    set(value) = field(NavHostFragment::class.java, "graphId").setInt(this, value)

/** SavedStateRegistryController's registry. */
val SavedStateRegistryController.registry: SavedStateRegistry get() = savedStateRegistry

/** SavedStateRegistry.consumeRestoredStateForKey, under the shrunk name. */
fun SavedStateRegistry.consumeRestoredState(key: String): Bundle? = consumeRestoredStateForKey(key)

/** SavedStateRegistry.registerSavedStateProvider, under the shrunk name. */
fun SavedStateRegistry.registerProvider(key: String, provider: SavedStateRegistry.SavedStateProvider) =
    registerSavedStateProvider(key, provider)
