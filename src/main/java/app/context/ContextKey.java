package app.context;

/**
 * The key under which an element is found in a context.
 */
public interface ContextKey {
}
