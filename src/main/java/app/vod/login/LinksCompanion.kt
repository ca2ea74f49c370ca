package app.vod.login

import app.result.Result
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * The onEach step of LoginViewModel.loadServices (built with the view model and a null
 * continuation): the services' result is handled by PublishServicesContinuation on the main
 * dispatcher.
 */
class LinksCompanion(
    private val viewModel: LoginViewModel,
    completion: Continuation<*>?
) : suspend (Result<*>) -> Unit {
    override suspend fun invoke(result: Result<*>) {
        withContext(viewModel.dispatchers.main, PublishServicesContinuation(result, viewModel, null) as suspend CoroutineScope.() -> Any?)
    }
}
