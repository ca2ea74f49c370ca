/*
 * Serves as one step of a flow transform chosen by mode: mode 0 turns an authorization action into
 * a flow of results, and any other mode turns a result into a screen state. Both branches read the
 * view model's credentials, falling back to a new AuthorizationParams when none are set, and emit
 * what they build into the given collector. A login request with both fields filled runs
 * LoginLambda on the repository's network dispatcher, and its output is what the other mode later
 * maps to states.
 */
package account

import app.coroutines.LoginLambda
import kotlin.NoWhenBranchMatchedException
import account.FailureOf as Failure
import account.progressResult as FlowResultObject
import account.SuccessOf as Success
import app.validation.ValidationException
import flows.FlowResults
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import tv.evrodor.kartinatv.account.dto.Account
import tv.evrodor.kartinatv.account.viewmodel.AuthorizationViewModel

class AuthorizeCoroutine(
    private val mode: Int,
    private val viewModel: AuthorizationViewModel,
) : suspend (FlowCollector<Any?>, Any?) -> Unit {
    /** The step as AuthorizationViewModel builds it (transformLatest's block): a null continuation first. */
    constructor(
        @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
        viewModel: AuthorizationViewModel,
        mode: Int,
    ) : this(mode, viewModel)

    override suspend fun invoke(collector: FlowCollector<Any?>, action: Any?) = collectAuthorization(collector, action)

    suspend fun collectAuthorization(collector: FlowCollector<Any?>, action: Any?) {
        val viewModel = viewModel
        when (mode) {
            // Turns an authorization action into a flow of results
            0 -> {
                val credentials = viewModel.credentials.value ?: AuthorizationParams()
                val login = credentials.login
                val password = credentials.password
                // Both fields must be non-empty: login "a" with an empty password makes isValid
                // false, so a LoginRequest or an ErrorMarker then yields a Failure carrying
                // IllegalArgumentException.
                val isValid = login.isNotEmpty() && password.isNotEmpty()
                // Any other action type throws NoWhenBranchMatchedException.
                val resultFlow = when (action) {
                    is LoginRequest -> {
                        if (isValid) {
                            val repository = viewModel.repository
                            // flowOn moves only the LoginLambda upstream onto the network
                            // dispatcher, and collection stays in the caller's context.
                            FlowResults.asResult(
                                flow { LoginLambda(login, password, repository).invoke(this) }
                                    .flowOn(repository.dispatchers.network)
                            )
                        } else {
                            flowOf(
                                Failure<Account>(IllegalArgumentException())
                            )
                        }
                    }
                    is LoadingMarker -> {
                        // A LoadingMarker always fails with ValidationException, whatever the
                        // credentials, and the other mode turns that into UnavailableState.
                        flowOf(Failure<Account>(ValidationException()))
                    }
                    is ErrorMarker -> {
                        if (isValid) {
                            flowOf(FlowResultObject)
                        } else {
                            flowOf(Failure<Account>(IllegalArgumentException()))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // emitAll suspends until resultFlow completes and forwards each element in order.
                collector.emitAll(resultFlow)
            }
            // Turns a result into an authorization screen state
            else -> {
                val credentials = viewModel.credentials.value ?: AuthorizationParams()
                val state = when (action) {
                    is Success<*> -> {
                        // The cast assumes a Success here carries an Account, and any other
                        // payload throws ClassCastException.
                        SuccessState(action.data as Account)
                    }
                    FlowResultObject -> {
                        LoadingState(credentials.fromUser)
                    }
                    is Failure<*> -> {
                        val cause = action.exception
                        // Only a ValidationException leads to UnavailableState. Every other cause,
                        // including none, gives ErrorState with the cause's message, which is null
                        // when the cause is null.
                        if (cause is ValidationException) {
                            UnavailableState(credentials.login, credentials.password)
                        } else {
                            ErrorState(cause?.message, credentials.login, credentials.password)
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                collector.emitAll(flowOf(state))
            }
        }
    }
}
