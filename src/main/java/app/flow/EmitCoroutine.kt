package app.flow

import kotlinx.coroutines.flow.FlowCollector

suspend fun EmitCoroutine(collector: FlowCollector<InfoHolder>) {
    // Emits the InfoHolder value itself, once per call.
    collector.emit(InfoHolder)
}
