/*
 * Collects vod info into the details controller while the owner is at or above the given state,
 * through CollectEpisodeCoroutine.
 */
package obretro.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo

/**
 * Suspends until the lifecycle is destroyed, so each return to the state collects the flow again.
 */
internal suspend fun Flow<ObretroVodInfo>.LaunchEpisodeCoroutine(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, episodeOwner: ObretroDetailsController) = lifecycleOwner.repeatOnLifecycle(state) {
    CollectEpisodeCoroutine(this, episodeOwner)
}
