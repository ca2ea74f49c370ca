package app.flow

import kotlinx.coroutines.flow.FlowCollector
import kotlin.Unit as InfoHolder

suspend fun EmitCoroutine(collector: FlowCollector<InfoHolder>) {
    // Emits the InfoHolder value itself, once per call.
    collector.emit(InfoHolder)
}
