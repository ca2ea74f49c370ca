package flows

import app.flow.Failure
import app.flow.FlowResult
import app.flow.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/**
 * A flow's values as FlowResults with its failure caught (AuthorizationViewModel's account load):
 * each value as Success, a failure as Failure; unlike FlowResults.asResult no Progress goes first,
 * so the screen keeps its initial loading state until the first result.
 */
object SuspendFlow {
    @JvmStatic
    fun <T> catchErrors(flow: Flow<T>): Flow<FlowResult> =
        flow.map<T, FlowResult> { Success(it) }
            .catch { emit(Failure(it)) }
}
