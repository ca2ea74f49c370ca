package account

import app.dispatchers.AppDispatchers

/*
 * Names that AuthorizeCoroutine uses, joined with what app/flow and app/dispatchers declare.
 */

/** app.flow.Failure as AuthorizeCoroutine names it, with the type of the flow's data. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias FailureOf<T> = app.flow.Failure

/** app.flow.Success as AuthorizeCoroutine names it, with the type of its data. */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias SuccessOf<T> = app.flow.Success

/** The one FlowResult of a step still loading (app.flow.Progress.INSTANCE). */
val progressResult: app.flow.Progress = app.flow.Progress.INSTANCE

/** The network dispatcher is the io one. */
val AppDispatchers.network
    get() = io

/** The params checked when none are stored: empty login and password, not from the user, stamped now. */
fun AuthorizationParams(): AuthorizationParams = AuthorizationParams("", "", false, 15)

/**
 * The action that starts the login (AuthorizeCoroutine mode 0): of the three AuthResultMarkers that
 * ResultMapperLambda makes, the one that LoadingMarker and ErrorMarker leave, SuccessMarker.
 */
typealias LoginRequest = SuccessMarker

/**
 * ValidationException as AuthorizeCoroutine throws it for LoadingMarker, without a message (only its
 * type matters: mode 1 turns it into UnavailableState); the class takes one, so it gets "".
 */
fun ValidationException(): app.validation.ValidationException = app.validation.ValidationException("")
