package flows

import app.flow.Failure
import app.flow.FlowResult
import app.flow.Progress
import app.flow.Success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * A flow's values as the FlowResults that account/AuthorizeCoroutine hands on (mode 1 maps them to
 * the view states): Progress first, then each value as Success, and a failure as Failure.
 */
object FlowResults {
    @JvmStatic
    fun <T> asResult(flow: Flow<T>): Flow<FlowResult> =
        flow.map<T, FlowResult> { Success(it) }
            .onStart { emit(Progress.INSTANCE) }
            .catch { emit(Failure(it)) }
}
