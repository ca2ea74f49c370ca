package app.queue

import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.concurrent.futures.FutureAdapterAccess
import androidx.concurrent.futures.ResolvableFuture
import com.google.common.util.concurrent.ListenableFuture

// Shrunk names of androidx.concurrent.futures that the app's copy of CallbackToFutureAdapter.getFuture
// (app/delegate/ViewHelper.executeRequest2) uses: h_2 is the Completer (a tag, b future,
// c cancellationFuture), i_2 the Resolver (g attachCompleter), k_2 the SafeFuture (B its delegate,
// j setException on it), l_2 ResolvableFuture; handed on through FutureAdapterAccess. The calls h_2()
// and l_2() (the Completer's package-private and ResolvableFuture's private constructors) are
// app.queue.create's functions.

typealias h_2 = CallbackToFutureAdapter.Completer<Any?>

typealias i_2 = CallbackToFutureAdapter.Resolver<Any?>

/** CallbackToFutureAdapter's private SafeFuture, named by its public interface. */
typealias k_2 = ListenableFuture<Any?>

typealias l_2 = ResolvableFuture<Void>

/** A new SafeFuture of the completer. */
fun k_2(completer: h_2): k_2 = FutureAdapterAccess.newSafeFuture(completer)

var h_2.a: Any?
    get() = FutureAdapterAccess.tag(this)
    set(value) = FutureAdapterAccess.setTag(this, value)

var h_2.b: k_2
    get() = FutureAdapterAccess.future(this)
    set(value) = FutureAdapterAccess.setFuture(this, value)

var h_2.c: l_2
    get() = FutureAdapterAccess.cancellationFuture(this)
    set(value) = FutureAdapterAccess.setCancellationFuture(this, value)

fun i_2.g(completer: h_2): Any? = attachCompleter(completer)

val k_2.B: AbstractResolvableFuture<Any?>
    get() = FutureAdapterAccess.delegate(this)

fun AbstractResolvableFuture<Any?>.j(throwable: Throwable): Boolean = FutureAdapterAccess.setException(this, throwable)
