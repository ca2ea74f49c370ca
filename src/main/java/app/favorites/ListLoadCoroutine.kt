package app.favorites

import app.favorites2.EventCollector
import kotlinx.coroutines.CoroutineScope

suspend fun listLoadCoroutine(
    scope: CoroutineScope,
    flow: kotlinx.coroutines.flow.Flow<*>,
    presenter: ContentScreenBinder
) {
    // Suspends while the flow is collected into an EventCollector for this presenter.
    flow.collect(EventCollector(scope, 7, presenter))
}
