package repository

import app.coroutines.AccountSession
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The login screen's account load (AuthorizationViewModel: flow(this) on the io dispatcher, its
 * failure caught as a Failure): the account as the login with the stored credentials answers it
 * (AccountSession.fetchAccount, a blocking call).
 */
class AuthorizationFlowLambda(
    private val repository: AccountSession,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.fetchAccount())
    }
}
