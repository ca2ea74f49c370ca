/*
 * Abstract base for zero-arity function references that also carry the FunctionMarkerT marker.
 */
package util.lambda

import app.functions.FunctionMarkerT

public abstract class LambdaBase protected constructor() :
    kotlin.jvm.internal.FunctionReferenceImpl(0, null, null, null, 0), FunctionMarkerT {

    companion object {
        const val DEFAULT_ARITY: Int = 0
    }
}
