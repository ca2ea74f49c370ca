package app.suspend.delegates

/** kotlinx.coroutines.flow.FlowCollector under the name the loaders import it. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>
