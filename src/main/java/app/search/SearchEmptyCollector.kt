/*
 * Passes every value of the empty flow to an EffectCollector for the presenter, tagged 3.
 */
package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SearchEmptyCollector(
    private val flow: Flow<Any?>,
    private val presenter: SearchPresenter
) {
    suspend fun collect(scope: CoroutineScope) {
        this.flow.collect(EffectCollector(scope, this.presenter, 3))
    }
}
