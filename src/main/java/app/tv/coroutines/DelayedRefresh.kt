/*
 * Waits one second, then starts loading through EffectsViewModel with the caller's forceRefresh
 * flag.
 */
package app.tv.coroutines

import app.effects.EffectsViewModel
import kotlinx.coroutines.delay
import tv.evrodor.kartinatv.tv.viewmodel.TVViewModel

suspend fun delayedRefresh(model: TVViewModel, forceRefresh: Boolean) {
    delay(1000)
    EffectsViewModel.startLoading(model, forceRefresh)
}
