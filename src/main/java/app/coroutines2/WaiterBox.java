/*
 * Holds one Waiter and renders it as WaiterEB(waiter) in toString.
 */
package app.coroutines2;

import kotlinx.coroutines.Waiter;

public final class WaiterBox {
    public final Waiter waiter;
    public WaiterBox(Waiter w) { waiter = w; }
    @Override public final String toString() { return "WaiterEB(" + waiter + ")"; }
}
