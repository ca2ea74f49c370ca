/*
 * Reacts to every back stack change of the fragment manager. While the first fragment is not
 * showing, it looks for a back stack entry named after the first fragment's tag, and if there is
 * none it passes the first graph id to the bottom navigation view. The Ref holders are shared
 * objects, so values written elsewhere are read fresh on each change.
 */
package app.carousel

import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import androidx.navigation.NavController

class FirstFragmentRunnable(
    val isOnFirstFragment: Ref.BooleanRef,
    val fragmentManager: FragmentManager,
    val firstFragmentTag: String?,
    val bottomNavigationView: BottomNavigationView,
    val firstFragmentGraphId: Ref.IntRef,
    val selectedNavController: MutableLiveData<NavController?>
) : FragmentManager.OnBackStackChangedListener {
    override fun onBackStackChanged() {
        if (!isOnFirstFragment.element) {
            // Throws if the tag is null while the first fragment is not showing.
            val backStackName = firstFragmentTag!!
            val backStackSize: Int = fragmentManager.backStackEntryCount
            var onBackStack = false
            // An empty back stack leaves onBackStack false.
            for (i in 0 until backStackSize) {
                val entry = fragmentManager.getBackStackEntryAt(i)
                if (entry.name == backStackName) {
                    onBackStack = true
                    break
                }
            }
            // Only when no back stack entry carries the first fragment's tag
            if (!onBackStack) {
                bottomNavigationView.a(firstFragmentGraphId.element)
            }
        }
        val navController = selectedNavController.d()
        if (navController != null && navController.g() == null) {
            navController.m(navController.i().H, null, null)
        }
    }
}
