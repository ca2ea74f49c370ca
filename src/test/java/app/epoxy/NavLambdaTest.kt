/*
 * Builds a graph with id 1 that holds destinations 5 and 6 and makes 5 its start.
 * NavLambda.destinationGraphParent must then return that graph for 5 and null for 6.
 */
package app.epoxy

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavigatorProvider
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Climbing to the parent graph happens only from the graph's start destination. */
@RunWith(RobolectricTestRunner::class)
class NavLambdaTest {

    @Test
    fun onlyTheStartDestinationClimbsToItsGraph() {
        // A bare NavigatorProvider is enough here because nothing is navigated; the navigator is
        // only needed to construct the graph.
        val graph = NavGraph(NavGraphNavigator(NavigatorProvider())).apply { id = 1 }
        val start = NavDestination("test").apply { id = 5 }
        val other = NavDestination("test").apply { id = 6 }
        graph.addDestination(start)
        graph.addDestination(other)
        graph.setStartDestination(5)

        assertSame(graph, NavLambda.destinationGraphParent(start))
        assertNull(NavLambda.destinationGraphParent(other))
    }
}
