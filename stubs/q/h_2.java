package q;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for a shrunk name: androidx.concurrent.futures.CallbackToFutureAdapter.Completer (final, so
 * held and handed on to): a set, b setException, c setCancelled (app/search/SearchDispatcher).
 */
public final class h_2 {
    public final CallbackToFutureAdapter.Completer<Object> completer;

    public h_2(CallbackToFutureAdapter.Completer<Object> completer) {
        this.completer = completer;
    }

    public boolean a(Object value) {
        return completer.set(value);
    }

    public boolean b(Throwable t) {
        return completer.setException(t);
    }

    public boolean c() {
        return completer.setCancelled();
    }
}
