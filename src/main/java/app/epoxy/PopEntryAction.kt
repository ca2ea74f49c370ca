/*
 * Callback that, for each entry it receives, first sets both shared boolean refs to true and then
 * pops that entry from the controller's back stack with the captured saveState flag and savedState
 * deque.
 */
package app.epoxy

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import kotlin.jvm.internal.Ref

public class PopEntryAction(
    val poppedRef: Ref.BooleanRef,
    val savedRef: Ref.BooleanRef,
    val navController: NavController,
    val saveState: Boolean,
    val savedState: ArrayDeque<NavBackStackEntryState>
) : (NavBackStackEntry) -> Unit {
    override fun invoke(entry: NavBackStackEntry) {
        poppedRef.element = true
        savedRef.element = true
        navController.popEntryFromBackStack(entry, saveState, savedState)
    }
}
