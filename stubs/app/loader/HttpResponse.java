package app.loader;

import androidx.room.TransactionElement;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

/**
 * Stand-in for room-ktx's internal TransactionElement as app/loader reads it: the dispatcher of the
 * Room transaction that the coroutine context runs in, or null outside a transaction.
 */
public final class HttpResponse {
    private HttpResponse() {
    }

    public static ContinuationInterceptor dispatcher(CoroutineContext context) {
        TransactionElement element = context.get(TransactionElement.Key);
        return element == null ? null : element.getTransactionDispatcher$room_ktx_release();
    }
}
