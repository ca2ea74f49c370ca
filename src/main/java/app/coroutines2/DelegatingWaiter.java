package app.coroutines2;

import app.token.Token;

import M5.h_2;
import M5.y0_2;

/** Waiter that forwards each call to the wrapped delegate. */
public final class DelegatingWaiter implements y0_2 {
    /**
     * Null is not checked here, so a null delegate fails only when b is first called, not at
     * construction.
     */
    public final h_2 delegate;
    public DelegatingWaiter(h_2 delegate) { this.delegate = delegate; }
    /**
     * Passes token and n on unchanged; this class adds no behaviour of its own.
     */
    @Override public final void b(final Token token, final int n) { delegate.b(token, n); }
}
