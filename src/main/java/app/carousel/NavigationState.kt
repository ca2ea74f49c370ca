package app.carousel

import Y3.d_2
import android.util.SparseArray
import androidx.fragment.app.FragmentManager
import app.viewmodel.S_2
import kotlin.jvm.internal.Ref
import app.epoxy.y_2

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
    val selectedNavController: S_2<y_2?>
) : d_2
