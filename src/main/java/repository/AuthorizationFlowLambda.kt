package repository

import app.coroutines.AccountSession
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The login screen's first step (AuthorizationViewModel: flow(this) on the io dispatcher, its
 * failure caught as a Failure): the back end's host, the stored or default one or else the first
 * mirror that answers (app/coroutines HostResolveLambda). Once it is resolved the form's
 * credentials are signed in with; when none answers the step fails.
 */
class AuthorizationFlowLambda(
    private val repository: AccountSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        app.coroutines.HostResolveLambda(repository).invoke(collector)
    }
}
