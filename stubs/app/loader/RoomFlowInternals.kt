package app.loader

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel

/*
 * Stand-ins for the parts of room-ktx's CoroutinesRoom.createFlow that app/loader's copy of it calls
 * under its own names (the library keeps them as anonymous classes and lambdas).
 */

/** createFlow's invalidation observer: every change of one of the tables sends a signal. */
class AccessCompanion(tables: Array<out String?>, private val signal: SendChannel<Unit>) :
    InvalidationTracker.Observer(tables.map { it!! }.toTypedArray()) {
    override fun onInvalidated(tables: Set<String>) {
        signal.trySend(Unit)
    }
}

/**
 * createFlow's query job: registers the observer, then runs the query once per signal and hands each
 * result on; the observer is removed when the job ends.
 */
suspend fun <T> loadCallableResult(
    db: RoomDatabase,
    observer: InvalidationTracker.Observer,
    signals: Channel<Unit>,
    callable: Callable<T>,
    results: SendChannel<T?>,
) {
    db.invalidationTracker.addObserver(observer)
    try {
        for (signal in signals) {
            results.send(callable.call())
        }
    } finally {
        db.invalidationTracker.removeObserver(observer)
    }
}
