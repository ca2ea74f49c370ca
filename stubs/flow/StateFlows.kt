package flow

import app.suspend.delegates.LiveEvents
import app.suspend.delegates.MutableLiveEvent

/**
 * Stand-in for a made-up library name: StateFlowKt.MutableStateFlow(value) as the obretro view
 * models create their states (a MutableLiveEvent, stubs/app/suspend/delegates, handing on to it).
 */
object StateFlows {
    @JvmStatic
    fun create(value: Any?): MutableLiveEvent = LiveEvents.of(value)
}
