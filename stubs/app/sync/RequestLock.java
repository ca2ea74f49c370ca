package app.sync;

import kotlinx.coroutines.sync.Mutex;

/**
 * Stand-in: the type of the lock field that the resume frames of app/api (ApiCall*Continuation)
 * keep across suspension; taken from its name and field as kotlinx.coroutines' Mutex (the lock a
 * withLock block keeps in its frame). Nothing assigns the field or casts to this name.
 */
public interface RequestLock extends Mutex {
}
