package collectionutil;

import java.util.Set;

import kotlin.collections.SetsKt;

/** The empty set (kotlin's emptySet()) that the favourite keys' state starts with. */
public final class EmptyInitialValue {
    private EmptyInitialValue() {
    }

    public static final Set INSTANCE = SetsKt.emptySet();
}
