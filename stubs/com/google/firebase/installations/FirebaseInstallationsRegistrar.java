package com.google.firebase.installations;

import core.DependencyContainer;

/** Stand-in for a Firebase / datatransport internal (the library is not served here) that the shrinker merged into app.media.util.DispatchAdapter; nothing in the app reaches it. */
public final class FirebaseInstallationsRegistrar {
    private FirebaseInstallationsRegistrar() {
    }

    public static Object a(DependencyContainer container) {
        return null;
    }
}
