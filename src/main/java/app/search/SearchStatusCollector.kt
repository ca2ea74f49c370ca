/*
 * Passes every value of the status flow to an EffectCollector for the presenter, tagged 0.
 */
package app.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

class SearchStatusCollector(
    private val flow: Flow<Any?>,
    private val presenter: SearchPresenter
) {
    suspend fun collect(scope: CoroutineScope) {
        this.flow.collect(EffectCollector(scope, this.presenter, 0))
    }
}
