/*
 * Collects every value of the flow into a StateCollector built with the scope, the presenter and
 * selector 0.
 */
package app.favorites

import kotlinx.coroutines.flow.Flow
import app.ui.sections.ContentPresenter
import kotlinx.coroutines.CoroutineScope

suspend fun PrimarySourceLoader(
    flow: Flow<Any?>,
    fragment: ContentPresenter,
    scope: CoroutineScope
) {
    flow.collect(StateCollector(scope, fragment, 0))
}
