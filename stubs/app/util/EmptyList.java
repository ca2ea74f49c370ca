package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Stand-in for a made-up library name (app/download): Kotlin's shared empty list. */
public final class EmptyList {
    private EmptyList() {
    }

    public static final List INSTANCE = CollectionsKt.emptyList();
}
