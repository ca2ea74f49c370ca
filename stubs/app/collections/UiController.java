package app.collections;

import java.util.Set;

import kotlin.collections.SetsKt;

/** Stand-in for a shrunk library name (LoginViewModel's stateIn initial value): the empty set. */
public final class UiController {
    public static final Set INSTANCE = SetsKt.emptySet();

    private UiController() {
    }
}
