/*
 * Builds a NavigationState over a real FragmentActivity's fragment manager. Its tag map is 1 to
 * "first" and 2 to "second", its selection ref already holds "second", and its controller holder
 * is empty. Selecting menu item 2 must return false and leave the selection, the back stack and
 * the controller unchanged.
 */
package app.carousel

import android.util.SparseArray
import androidx.fragment.app.FragmentActivity
import app.viewmodel.S_2
import androidx.navigation.NavController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem
import kotlin.jvm.internal.Ref

/** Reselecting the item that shows changes nothing: no transaction, no new NavController. */
@RunWith(RobolectricTestRunner::class)
class NavigationStateTest {
    @Test
    fun reselectingTheShownItemIsRefused() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tags = SparseArray<Any?>().apply { put(1, "first"); put(2, "second") }
        // Item 2 maps to "second", so selecting it picks the item already shown.
        val selected = Ref.ObjectRef<Any?>().apply { element = "second" }
        val onFirst = Ref.BooleanRef()
        // The holder starts empty and is checked for null at the end, showing that no
        // NavController was created.
        val controller = S_2<NavController?>()
        val state = NavigationState(activity.supportFragmentManager, tags, selected, "first", onFirst, controller)

        assertFalse(state.onNavigationItemSelected(RoboMenuItem(2)))
        assertEquals("second", selected.element)
        // Zero back-stack entries means no transaction was added to the back stack.
        assertEquals(0, activity.supportFragmentManager.backStackEntryCount)
        assertEquals(null, controller.value)
    }
}
