/*
 * Shares one PolymorphicModule, built with its no-argument constructor, across all callers.
 */
package serialization.module;

public abstract class ItemFactory {
    public static final PolymorphicModule EMPTY = new PolymorphicModule();
}
