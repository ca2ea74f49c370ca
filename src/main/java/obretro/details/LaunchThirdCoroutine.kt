package obretro.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.ui.sections.ContentPresenter
import kotlinx.coroutines.flow.Flow

/**
 * Runs the collector in repeatOnLifecycle for this owner and state, passing that
 * block's scope.
 */
internal suspend fun Flow<ArrayList<*>>.LaunchThirdCoroutine(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, fragment: ContentPresenter) = lifecycleOwner.repeatOnLifecycle(state) {
    CollectThirdCoroutine(this, fragment)
}
