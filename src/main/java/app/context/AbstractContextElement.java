/*
 * Abstract context element that acts as a context containing only itself, under the key given at
 * construction; fold is done in place, while plus, get and minusKey pass this element to shared
 * helpers.
 */
package app.context;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import app.util.ContextUtils;

import elements.ElementDefaults;

public abstract class AbstractContextElement implements ContextElement {
    public final ContextKey key;

    public AbstractContextElement(ContextKey key) {
        this.key = key;
    }

    @Override
    public final Context2 plus(Context2 context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return ContextUtils.plus(this, context);
    }

    @Override
    public final ContextKey getKey() {
        return key;
    }

    @Override
    public ContextElement get(ContextKey key) {
        return ElementDefaults.get(this, key);
    }

    @Override
    public final Object fold(Object initial, Function2 operation) {
        Intrinsics.checkNotNullParameter(operation, "operation");
        // For a single element, folding is one call of operation with initial and this element.
        return operation.invoke(initial, this);
    }

    @Override
    public Context2 minusKey(ContextKey key) {
        return ElementDefaults.minusKey(this, key);
    }
}
