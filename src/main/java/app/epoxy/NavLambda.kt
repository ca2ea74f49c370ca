/*
 * Packs several small navigation helpers into one callable type, where the index fixed at
 * construction picks what invoke does and the companion holds one shared instance for each index
 * from 0 to 11. Some indices map an object to a related one: a context's base context, a
 * destination's parent or start node, a view's parent, or the NavController held in a view tag.
 * They return null when there is none, so applying one repeatedly walks a chain until the first
 * null. The others set fields on navigation option builders and return Unit.
 */
package app.epoxy

import android.content.Context
import android.content.ContextWrapper
import android.view.View
import androidx.navigation.AnimBuilder
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.PopUpToBuilder
import java.lang.ref.WeakReference

public class NavLambda(public val index: Int) : (Any?) -> Any?
{
    /**
     * Indices 0 and 1 behave the same; a context that is not a ContextWrapper yields null and so
     * ends an unwrapping walk.
     */
    public fun unwrapContext(context: Context): Context?
    {
        when (index) {
            0 -> return if (context is ContextWrapper) context.baseContext else null
            else -> return if (context is ContextWrapper) context.baseContext else null
        }
    }

    /**
     * For 3 and 4 the parent is returned only when the destination is that graph's start
     * destination. For example, id 5 in a graph whose startDestinationId is 5 yields the graph,
     * while a start of 6 yields null. Index 7 always steps to the parent. Any other index, reached
     * from invoke only by 8, goes from a graph down to its start node and gives null for a
     * destination that is not a graph.
     */
    public fun nextDestination(destination: NavDestination): NavDestination?
    {
        when (index) {
            3 ->
            {
                val parent = destination.parent
                return if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
            4 ->
            {
                val parent = destination.parent
                return if (parent != null && parent.startDestinationId == destination.id) parent else null
            }
            7 -> return destination.parent
            else -> return if (destination is NavGraph) destination.findNode(destination.startDestinationId, true) else null
        }
    }

    override fun invoke(arg: Any?): Any?
    {
        when (index) {
            0, 1 -> return unwrapContext(arg as Context)
            2 ->
            {
                arg as NavOptionsBuilder
                arg.c = true
                return Unit
            }
            3, 4 -> return nextDestination(arg as NavDestination)
            5 ->
            {
                arg as AnimBuilder
                arg.a = 0
                arg.b = 0
                return Unit
            }
            6 ->
            {
                arg as PopUpToBuilder
                arg.a = true
                return Unit
            }
            7 -> return nextDestination(arg as NavDestination)
            8 -> return nextDestination(arg as NavDestination)
            // A parent that is not a View, such as the view root above the top view, ends the walk
            // with null.
            9 -> return (arg as View).parent as? View
            10 ->
            {
                arg as View
                // view tag holding the NavController, directly or through a weak reference
                val tag = arg.getTag(2131362366)
                // A weak reference whose NavController was already collected yields null, the same
                // as a missing or unrelated tag.
                return when (tag) {
                    is WeakReference<*> -> tag.get() as NavController?
                    is NavController -> tag
                    else -> null
                }
            }
            else ->
            {
                arg as NavOptionsBuilder
                arg.b = true
                return Unit
            }
        }
    }

    public companion object
    {
        public val contextBaseUnwrap: NavLambda = NavLambda(0)
        public val contextBaseUnwrapAlt: NavLambda = NavLambda(1)
        public val navOptionsSingleTop: NavLambda = NavLambda(2)
        public val destinationGraphParent: NavLambda = NavLambda(3)
        public val destinationGraphParentAlt: NavLambda = NavLambda(4)
        public val animDefaults: NavLambda = NavLambda(5)
        public val popUpToDefaults: NavLambda = NavLambda(6)
        public val destinationParentGraph: NavLambda = NavLambda(7)
        public val destinationGraphLookup: NavLambda = NavLambda(8)
        public val viewParentLookup: NavLambda = NavLambda(9)
        public val viewTagLookup: NavLambda = NavLambda(10)
        public val defaultUnwrap: NavLambda = NavLambda(11)
    }
}
