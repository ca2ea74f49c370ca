package app.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/**
 * Stand-in for the outlined steps of navGraphViewModels' store owner lambda
 * ({ findNavController().getBackStackEntry(navGraphId) }), as app/vod/ui/IndexedLambda calls them:
 * lookupOf is NavHostFragment.findNavController, entryFor is NavController.getBackStackEntry.
 */
object FragmentExtensions {
    @JvmStatic
    fun lookupOf(fragment: Fragment): Lookup = Lookup(NavHostFragment.findNavController(fragment))

    class Lookup(val navController: NavController) {
        fun entryFor(destinationId: Int): NavBackStackEntry = navController.getBackStackEntry(destinationId)
    }
}
