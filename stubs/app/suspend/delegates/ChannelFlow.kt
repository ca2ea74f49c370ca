package app.suspend.delegates

/** Stand-in for a made-up name: kotlinx.coroutines' Flow (app/favorites load launchers). */
typealias ChannelFlow<T> = kotlinx.coroutines.flow.Flow<T>
