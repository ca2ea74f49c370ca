/*
 * Collects the flow into a RenrovelCategoriesCollector of kind 1 for the binder, suspending until
 * the flow ends or the scope is cancelled.
 */
package app.renrovel.ui

import app.favorites.ContentScreenBinder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class ContentCollectVariantCoroutine(
    val flow: Flow<*>,
    val fragment: ContentScreenBinder
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.collect(RenrovelCategoriesCollector(scope, fragment, 1))

    }

}
