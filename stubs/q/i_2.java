package q;

import androidx.concurrent.futures.CallbackToFutureAdapter;

/**
 * Stand-in for a shrunk name: androidx.concurrent.futures.CallbackToFutureAdapter.Resolver, with
 * attachCompleter under the shrunk name g taking the Completer's stand-in h_2; attachCompleter hands on
 * to g (app/search/SearchDispatcher).
 */
public interface i_2 extends CallbackToFutureAdapter.Resolver<Object> {
    Object g(h_2 completer) throws Exception;

    @Override
    default Object attachCompleter(CallbackToFutureAdapter.Completer<Object> completer) throws Exception {
        return g(new h_2(completer));
    }
}
