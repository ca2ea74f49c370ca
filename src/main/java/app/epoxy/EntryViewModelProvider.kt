/*
 * Lazily supplies a view-model object for a navigation back stack entry, chosen by index. Index 0
 * yields a SavedStateViewModelFactory built over the entry, its application and its arguments. Any
 * other index yields the entry's SavedStateHandle, taken from a SavedStateViewModel kept in the
 * entry's own ViewModelStore.
 */
package app.epoxy

import androidx.navigation.NavBackStackEntry

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.ViewModelProvider

public class EntryViewModelProvider(val entry: NavBackStackEntry, val index: Int) : () -> Any? {
  override fun invoke(): Any? {
    when (index) {
      0 -> {  // default view model factory of the entry
        val app = entry.context?.applicationContext as? Application
        return SavedStateViewModelFactory(app, entry, entry.arguments)
      }
      else -> {  // lazy SavedStateHandle
        // This runs before the destroyed check, so an entry that was never added to the back stack
        // fails with the first message; error throws IllegalStateException.
        if (!entry.savedStateRegistryAttached) error("You cannot access the NavBackStackEntry's SavedStateHandle until it is added to the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry reaches the CREATED state).")
        val lifecycle = entry._lifecycle
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) error("You cannot access the NavBackStackEntry's SavedStateHandle after the NavBackStackEntry is destroyed.")
        val extras = NavResultSavedStateFactory().apply {
          savedStateRegistry = entry.savedStateRegistryController.savedStateRegistry
          this.lifecycle = lifecycle
          defaultArgs = null
        }
        // The entry is the store owner, so get returns the already stored model on later calls and
        // every call yields the same handle.
        val factory = ViewModelProvider(entry, extras)
        return factory.get(SavedStateViewModel::class.java).handle
      }
    }
  }
}
