package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher

/**
 * The coroutine dispatchers that the app's singleton component provides (ServiceProvider case 20):
 * the main thread, its immediate form, the unconfined one and the io pool. View models and
 * repositories take their work off the main thread with io.
 */
class AppDispatchers(
    @JvmField val main: CoroutineDispatcher,
    @JvmField val mainImmediate: CoroutineDispatcher,
    @JvmField val unconfined: CoroutineDispatcher,
    @JvmField val io: CoroutineDispatcher,
)
