package lambda.internal

import app.context.Completion
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class FinalArityLambdaImpl(
    public final override val arity: Int,
    completion: Completion<Any?>?,
) : BoundContinuationLambda(completion), FunctionBase<Any?> {
    /**
     * Same rule as ArityLambdaImpl, but final, so subclasses cannot change this rendering.
     */
    public final override fun toString(): String {
        return if (getCompletion() == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
