/*
 * Base for continuation-backed lambdas that expose a fixed arity. The suppressions allow extending
 * the library's internal continuation class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package lambda.internal

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class ArityLambdaImpl(
    public override val arity: Int,
    completion: Continuation<Any?>?,
) : RestrictedContinuationImpl(completion), FunctionBase<Any?> {
    /**
     * With no completion, the object is a plain function value, so Reflection renders it as a
     * lambda.
     */
    public override fun toString(): String {
        return if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
