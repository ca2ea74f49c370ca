package app.functions;

import kotlin.Function;

/**
 * Declares no methods of its own; only extends Function as a type.
 */
public interface FunctionMarkerV extends Function {
}
