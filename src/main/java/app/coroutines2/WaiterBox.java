package app.coroutines2;

import M5.y0_2;

public final class WaiterBox {
    public final y0_2 waiter;
    public WaiterBox(y0_2 w) { waiter = w; }
    /**
     * The text reads "WaiterEB(", not the class name, so search logs for that prefix.
     */
    @Override public final String toString() { return "WaiterEB(" + waiter + ")"; }
}
