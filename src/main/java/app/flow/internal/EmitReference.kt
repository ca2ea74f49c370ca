/*
 * Holds an unbound reference to FlowCollector.emit that takes both the collector and the value.
 */
package app.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal val EmitReference = FlowCollector<Any?>::emit
