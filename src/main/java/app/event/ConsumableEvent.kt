package app.event

/** The Kotlin callers' generic name of app.events.ConsumableEvent. */
typealias ConsumableEvent<T> = app.events.ConsumableEvent

/** The event's value, once: consume(). */
fun app.events.ConsumableEvent.event(): Any? = consume()
