package lambda.internal

import app.context.Completion
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

public abstract class ArityLambdaImpl(
    public override val arity: Int,
    completion: Completion<Any?>?,
) : ContinuationLambda(completion), FunctionBase<Any?> {
    /**
     * Without a completion it renders as a lambda, not in the continuation's string form.
     */
    public override fun toString(): String {
        return if (getCompletion() == null) Reflection.renderLambdaToString(this) else super.toString()
    }
}
