package support;

import kotlin.jvm.internal.Intrinsics;

/** Stand-in for a made-up library name (app/vod/VodNavigation): Intrinsics' parameter check. */
public final class Checks {
    private Checks() {
    }

    /** Intrinsics.checkNotNullParameter. */
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
}
