package elements;

import app.context.Context2;
import app.context.ContextElement;
import app.context.ContextKey;
import app.context.EmptyContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a single element does for get and minusKey: it answers only to its own key.
 */
public final class ElementDefaults {
    private ElementDefaults() {
    }

    public static ContextElement get(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? element : null;
    }

    public static Context2 minusKey(ContextElement element, ContextKey key) {
        Intrinsics.checkNotNullParameter(key, "key");
        return Intrinsics.areEqual(element.getKey(), key) ? EmptyContext.INSTANCE : element;
    }
}
