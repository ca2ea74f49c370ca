package obretro.details

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.delegate.ViewHelper
import kotlinx.coroutines.flow.Flow
import tv.evrodor.kartinatv.vod.obretro.dto.ObretroVodInfo

/**
 * Runs the episode collector in ViewHelper.repeatOnLifecycle for this owner and state, passing
 * that block's scope.
 */
internal suspend fun Flow<ObretroVodInfo>.LaunchEpisodeCoroutine(lifecycleOwner: LifecycleOwner, state: Lifecycle.State, episodeOwner: ObretroDetailsController) = ViewHelper.repeatOnLifecycle(lifecycleOwner, state) {
    CollectEpisodeCoroutine(this, episodeOwner)
}
