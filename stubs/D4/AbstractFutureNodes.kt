package D4

/**
 * Guava's AbstractFuture (j_2) and its private Listener (c_2) and Waiter (i_2) nodes, which the
 * AtomicHelper members merged into app/util2/SupportUtils take. Listener and Waiter are private to
 * Guava, so they stand here as opaque node types; the app never calls these members.
 */
typealias j_2 = com.google.common.util.concurrent.AbstractFuture<*>

/** AbstractFuture.Listener (private in Guava). */
class c_2

/** AbstractFuture.Waiter (private in Guava). */
class i_2
