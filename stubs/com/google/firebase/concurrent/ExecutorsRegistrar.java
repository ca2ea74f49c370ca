package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.function.Supplier;

/** Stand-in for a Firebase / datatransport internal (the library is not served here) that the shrinker merged into app.media.util.DispatchAdapter; nothing in the app reaches it. (its three shared scheduled executors) */
public final class ExecutorsRegistrar {
    public static final Supplier<ScheduledExecutorService> a = Executors::newSingleThreadScheduledExecutor;
    public static final Supplier<ScheduledExecutorService> b = Executors::newSingleThreadScheduledExecutor;
    public static final Supplier<ScheduledExecutorService> c = Executors::newSingleThreadScheduledExecutor;

    private ExecutorsRegistrar() {
    }
}
