@file:JvmName("PlaybackViewModelNames")

package tv.torrovo.player

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Sends an event to the player screen (the events flow that PlayerActivity collects, e.g. a
 * PlaybackSpeedEvent for the control view and player), from the view model's scope.
 */
fun PlaybackViewModel.sendEvent(event: Any) {
    viewModelScope.launch { events.emit(event) }
}
