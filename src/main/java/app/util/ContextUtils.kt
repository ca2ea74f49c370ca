package app.util

import app.context.Context2
import app.context.ContextFolds
import app.context.EmptyContext

/**
 * Adds a context to another: the empty context leaves it as it is, else the other's elements are
 * folded in one by one (ContextFolds.COMBINE), each replacing an element with the same key.
 */
object ContextUtils {
    @JvmStatic
    fun plus(self: Context2, context: Context2): Context2 =
        if (context === EmptyContext.INSTANCE) self else context.fold(self, ContextFolds.COMBINE) as Context2
}
