package M5;

/**
 * Stand-in for a shrunk name: kotlinx.coroutines.Deferred, the receiver of the asListenableFuture lambda
 * merged into app/search/SearchDispatcher (kind the app never builds).
 */
public interface D_2 extends kotlinx.coroutines.Deferred<Object> {
}
