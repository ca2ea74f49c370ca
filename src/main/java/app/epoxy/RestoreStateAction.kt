/*
 * Deferred no-argument call; when invoked, it passes its captured navigator state, entry and
 * saveState flag to NavControllerNavigatorState.a, and nothing runs at construction.
 */
package app.epoxy

import androidx.navigation.NavBackStackEntry

import app.epoxy.navstate.NavControllerNavigatorState

public class RestoreStateAction(
    public val navigatorState: NavControllerNavigatorState,
    public val entry: NavBackStackEntry,
    public val saveState: Boolean
) : () -> Unit
{
    override fun invoke()
    {
        val saveState = saveState
        // pops the entry through the navigator state's own pop
        NavControllerNavigatorState.a(navigatorState, entry, saveState)
    }
}
