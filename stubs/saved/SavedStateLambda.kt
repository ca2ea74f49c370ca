package saved

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.SavedStateRegistry
import navigation.z0

/**
 * Stand-in for the saved-state providers that NavHostFragment registers (a merged library lambda,
 * app/viewmodel/DispatchLambda kind 3): kind 3 saves the controller's state, kind 4 the fragment's
 * graph id.
 */
class SavedStateLambda(val kind: Int, val target: Any?) : SavedStateRegistry.SavedStateProvider {
    override fun saveState(): Bundle = when (kind) {
        3 -> (target as NavController).saveState() ?: Bundle.EMPTY
        else -> {
            val graphId = (target as NavHostFragment).z0
            if (graphId != 0) bundleOf("android-support-nav:fragment:graphId" to graphId) else Bundle.EMPTY
        }
    }
}
