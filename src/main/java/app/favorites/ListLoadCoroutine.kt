/*
 * Hands the flow's e method an EventCollector built from scope, 7 and presenter.
 */
package app.favorites

import app.favorites2.EventCollector
import kotlinx.coroutines.CoroutineScope

suspend fun listLoadCoroutine(
    scope: CoroutineScope,
    flow: P5.g_2<*>,
    presenter: ContentScreenBinder
) {
    flow.e(EventCollector(scope, 7, presenter))
}
