package app.suspend.delegates

/**
 * Stand-in for a made-up library name: StateFlowKt.MutableStateFlow(value) as the start view
 * models create their states (a MutableLiveEvent, handing on to LiveEvents.of).
 */
object MutableLiveEvents {
    @JvmStatic
    fun of(value: Any?): MutableLiveEvent = LiveEvents.of(value)
}
