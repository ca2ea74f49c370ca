package app.context;

/**
 * An element of a context: a context by itself, found under its key.
 */
public interface ContextElement extends Context2 {
    ContextKey getKey();
}
