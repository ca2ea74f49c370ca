package app.context;

import kotlin.jvm.functions.Function2;

/**
 * Combining and removing return a context, which may be an operand returned unchanged, as
 * EmptyContext shows.
 */
public interface Context2 {
    // The method to plus another context to the context
    Context2 plus(Context2 context);

    // The method to get an element by its key
    ContextElement get(ContextKey key);

    // The method to fold/accumulate a value over the context elements
    Object fold(Object initial, Function2<Object, ? super ContextElement, Object> operation);

    // The method to remove an element by its key, resulting in a new context
    Context2 minusKey(ContextKey key);
}
