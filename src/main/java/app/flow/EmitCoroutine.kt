package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit

suspend fun EmitCoroutine(collector: FlowCollector<Unit>) {
    // Emits the Unit value itself, once per call.
    collector.emit(Unit)
}
