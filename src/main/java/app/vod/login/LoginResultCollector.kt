package app.vod.login

import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The onEach step of LoginViewModel.collectLogin (built with the view model, the service id and a
 * null continuation): each login result is handled by SaveLoginContinuation on the main dispatcher.
 */
class LoginResultCollector(
    private val viewModel: LoginViewModel,
    private val serviceName: String,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        withContext(viewModel.dispatchers.main, SaveLoginContinuation(result, serviceName, viewModel, null) as suspend CoroutineScope.() -> Any?)
    }
}
