/*
 * Same as the restricted variant but built on ContinuationImpl. Its arity and toString are final,
 * so subclasses cannot change them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package lambda.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class FinalArityLambdaImpl(
    public final override val arity: Int,
    completion: Continuation<Any?>?,
) : ContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * With no completion, Reflection renders it as a lambda, and otherwise it prints as a
     * continuation.
     */
    public final override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
