/*
 * Collects season values into the details controller while the owner is at or above the given
 * state, through the tag 3 collector.
 */
package obretro.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroSeason

/**
 * Collection is cancelled when the owner drops below the state and starts again when it returns.
 */
internal suspend fun Flow<ObretroSeason?>.LaunchSeasonCoroutine(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, seasonOwner: ObretroDetailsController) = lifecycleOwner.repeatOnLifecycle(state) {
    CollectSeasonCoroutine(this, seasonOwner)
}
