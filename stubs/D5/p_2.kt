package D5

/** Shrunk name of kotlin's Function2 (Kotlin callers, app/delegate/ViewHelper). */
typealias p_2<P1, P2, R> = (P1, P2) -> R
