package app.suspend.delegates

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Stand-in for a made-up library name (app/download, tv/torrovo/downloads): a MutableStateFlow,
 * handing every member on to the flow it wraps (LiveEvents.of and LiveEventFactory.create make one).
 */
class MutableLiveEvent(private val flow: MutableStateFlow<Any?>) : MutableStateFlow<Any?> by flow

/** Stand-in: a MutableLiveEvent holding value (MutableStateFlow(value)). */
object LiveEvents {
    @JvmStatic
    fun of(value: Any?): MutableLiveEvent = MutableLiveEvent(MutableStateFlow(value))
}

/** Stand-in: the same as LiveEvents.of under the name DownloadsViewModel uses. */
object LiveEventFactory {
    @JvmStatic
    fun create(value: Any?): MutableLiveEvent = MutableLiveEvent(MutableStateFlow(value))
}
