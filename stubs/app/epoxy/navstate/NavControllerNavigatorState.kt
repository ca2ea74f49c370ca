package app.epoxy.navstate

import app.epoxy.NavControllerNavigatorStateAccess

/**
 * Lets `NavControllerNavigatorState.a(...)` (app/epoxy/RestoreStateAction) reach the static accessor of
 * the library's package-private NavControllerNavigatorState (the type itself is app.epoxy's typealias).
 */
val NavControllerNavigatorState: NavControllerNavigatorStateAccess = NavControllerNavigatorStateAccess
