package app.carousel

import com.google.android.material.navigation.NavigationBarView
import android.view.MenuItem
import androidx.navigation.fragment.NavHostFragment
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import kotlin.jvm.internal.Ref
import androidx.navigation.NavController

/**
 * Shares the Ref holders by reference, so changes to the flag or selected item made elsewhere show
 * here.
 */
internal class NavigationState(
    val fragmentManager: FragmentManager,
    val savedStates: SparseArray<Any?>,
    val selectedItemRef: Ref.ObjectRef<Any?>,
    val firstFragmentTag: String,
    val isOnFirstFragment: Ref.BooleanRef,
    val selectedNavController: MutableLiveData<NavController?>
) : NavigationBarView.OnItemSelectedListener
{
    /**
     * Shows the NavHostFragment tagged for the item's graph id on top of the first one, with one
     * back stack entry named after the first fragment, and hands its NavController on.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // After onSaveInstanceState no transaction may run.
        if (fragmentManager.isStateSaved) {
            return false
        }
        val newlySelectedItemTag = savedStates[item.itemId] as String?
        if (selectedItemRef.element == newlySelectedItemTag) {
            return false
        }
        // Back to the first fragment: the transaction that showed the previous item is undone.
        fragmentManager.popBackStack(firstFragmentTag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        val selectedFragment = fragmentManager.findFragmentByTag(newlySelectedItemTag) as NavHostFragment
        if (firstFragmentTag != newlySelectedItemTag) {
            fragmentManager.beginTransaction()
                .attach(selectedFragment)
                .setPrimaryNavigationFragment(selectedFragment)
                .detach(fragmentManager.findFragmentByTag(firstFragmentTag)!!)
                .addToBackStack(firstFragmentTag)
                .setReorderingAllowed(true)
                .commit()
        }
        selectedItemRef.element = newlySelectedItemTag
        isOnFirstFragment.element = newlySelectedItemTag == firstFragmentTag
        selectedNavController.value = selectedFragment.navController
        return true
    }
}
