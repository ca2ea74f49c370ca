package app.queue.create

import androidx.concurrent.futures.FutureAdapterAccess
import androidx.concurrent.futures.ResolvableFuture
import app.queue.h_2
import app.queue.l_2

// The constructor calls h_2() and l_2() of app.queue's shrunk names (the library's constructors are
// not public); kept apart from the typealiases, whose names they share.

/** CallbackToFutureAdapter.Completer's package-private constructor. */
fun h_2(): h_2 = FutureAdapterAccess.newCompleter()

/** ResolvableFuture.create(). */
fun l_2(): l_2 = ResolvableFuture.create()
