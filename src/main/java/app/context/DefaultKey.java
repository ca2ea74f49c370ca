/*
 * A single shared key instance with no state of its own.
 */
package app.context;

public final class DefaultKey implements ContextKey {
    public static final DefaultKey INSTANCE = new DefaultKey();
}
