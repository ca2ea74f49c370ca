package account

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import tv.evrodor.kartinatv.account.viewmodel.AccountViewModel

/**
 * The block that a successful login launches in the account view model's scope (EventCollector,
 * mode 3): LoginStateCoroutine saves the logged-in flag and tells the repository.
 * A Function2 (scope, continuation), as launch takes it.
 */
class LogoutRejectionSubscriber(
    private val viewModel: AccountViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        val block: suspend () -> Unit = { LoginStateCoroutine(viewModel).invoke() }
        return block.startCoroutineUninterceptedOrReturn(completion)
    }
}
