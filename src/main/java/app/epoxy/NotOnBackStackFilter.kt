/*
 * Predicate that accepts a destination only when its id is not a key in the controller's
 * backStackMap; both index branches run the same check.
 */
package app.epoxy

import androidx.navigation.NavController
import androidx.navigation.NavDestination

public class NotOnBackStackFilter(
    val controller: NavController,
    val index: Int,
) : (NavDestination) -> Boolean {

    override fun invoke(destination: NavDestination): Boolean = when (index) {
        0 -> !controller.backStackMap.containsKey(destination.id)
        else -> !controller.backStackMap.containsKey(destination.id)
    }
}
