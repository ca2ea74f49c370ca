/*
 * Abstract key that stores a cast function and resolves its root key at construction.
 */
package app.context;

import kotlin.jvm.functions.Function1;

import coroutines.ElementCast;

import kotlin.jvm.internal.Intrinsics;

public abstract class AbstractContextKey implements ContextKey {
    public final Function1 safeCast;
    public final ContextKey topKey;

    public AbstractContextKey(ContextKey baseKey, ElementCast elementCast) {
        Intrinsics.checkNotNullParameter(baseKey, "baseKey");

        this.safeCast = elementCast;
        // Taking the base's topKey rather than the base itself keeps nested keys pointing at the
        // root key.
        this.topKey = (baseKey instanceof AbstractContextKey) ? ((AbstractContextKey) baseKey).topKey : baseKey;
    }
}
