package app.coroutines2;

import kotlinx.coroutines.internal.Segment;

import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.Waiter;

/** Waiter that forwards each call to the wrapped delegate. */
public final class DelegatingWaiter implements Waiter {
    /**
     * Null is not checked here, so a null delegate fails only when invokeOnCancellation is first called, not at
     * construction.
     */
    public final CancellableContinuationImpl<?> delegate;
    public DelegatingWaiter(CancellableContinuationImpl<?> delegate) { this.delegate = delegate; }
    /**
     * Passes token and n on unchanged; this class adds no behaviour of its own.
     */
    @Override public final void invokeOnCancellation(final Segment<?> token, final int n) { delegate.invokeOnCancellation(token, n); }
}
