package P5

/** Stand-in for a shrunk name: kotlinx.coroutines' Flow (app/favorites list loading). */
typealias g_2<T> = kotlinx.coroutines.flow.Flow<T>
