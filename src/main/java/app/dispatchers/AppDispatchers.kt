package app.dispatchers

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers that the view models and repositories get injected (app/di builds the one
 * instance): main for the UI work, mainImmediate for UI work that may run at once when already on the
 * main thread, computation for CPU work (Dispatchers.Default) and io for network and database calls.
 */
class AppDispatchers(
    @JvmField val main: CoroutineDispatcher,
    @JvmField val mainImmediate: CoroutineDispatcher,
    @JvmField val computation: CoroutineDispatcher,
    @JvmField val io: CoroutineDispatcher,
)
