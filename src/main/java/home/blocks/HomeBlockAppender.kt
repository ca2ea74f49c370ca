/*
 * On a successful result, appends its block to a copy of the home model's current block list and
 * passes that copy to k_2.r1. It then builds HomeSliderCoroutine with the result and the copy on
 * the model's dispatcher; any other status does nothing.
 */
package home.blocks

import app.result.Result
import app.result.Status2
import kotlinx.coroutines.withContext
import s5.k_2
import tv.evrodor.kartinatv.home.db.Block
import tv.evrodor.kartinatv.home.viewmodel.HomeViewModel

class HomeBlockAppender(private val model: HomeViewModel) {
    suspend operator fun invoke(result: Result<Block?>) {
        when (result.status) {
            Status2.SUCCESS -> {
                // Throws if a successful result carries null data.
                val new = result.data!!
                var current = model.state.value as List<Block>
                val newState = mutableListOf<Block>()
                    .also { newState -> newState.addAll(current) }
                newState.add(new)
                k_2.r1(newState)
                withContext(model.dispatchers.dispatcher) {
                    HomeSliderCoroutine(result, model, newState)
                }
            }
            else -> Unit
        }
    }
}
