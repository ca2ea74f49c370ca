package app.functions;

import base.FunctionBase;

/**
 * Declares no methods of its own; only extends FunctionBase as a type.
 */
public interface FunctionMarkerF extends FunctionBase {
}
