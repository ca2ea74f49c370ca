package flow

import app.suspend.delegates.LiveEvents
import app.suspend.delegates.MutableLiveEvent

/**
 * Stand-in for a made-up library name: StateFlowKt.MutableStateFlow(value) as the renrovel view
 * models create their states (a MutableLiveEvent, handing on to LiveEvents.of).
 */
object MutableLiveEvents {
    @JvmStatic
    fun create(value: Any?): MutableLiveEvent = LiveEvents.of(value)
}
