/*
 * Creates named pool threads through another ThreadFactory. Each task is wrapped so that any
 * throwable goes to the shared error handler instead of ending the thread, and a strict network
 * policy can be applied to the thread first.
 */
package app.glide.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import android.os.StrictMode;

public final class GlideThreadFactory implements ThreadFactory {

    public final boolean daemon;
    public final ThreadFactory delegate;
    public final ErrorHandler handler;
    public final AtomicInteger threadCounter;
    public final String threadNamePrefix;

    public GlideThreadFactory(ThreadFactory factory, String str, boolean dontCache) {
        this.threadCounter = new AtomicInteger();
        this.delegate = factory;
        this.threadNamePrefix = str;
        this.handler = ErrorHandler.sharedPool;
        // When true, each thread turns on a StrictMode policy under which any network access on
        // that thread kills the process.
        this.daemon = dontCache;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable r) {
        Runnable wrapper = () -> {
            if (this.daemon) {
                // This runs inside the wrapper, so the policy binds to the pool thread when it
                // starts, not to the thread calling newThread.
                StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork().penaltyDeath().build());
            }
            try {
                r.run();
            } catch (Throwable th) {
                this.handler.onError(th);
            }
        };
        Thread thread = this.delegate.newThread(wrapper);
        // getAndIncrement starts at 0, so with the prefix "source" the threads are named
        // glide-source-thread-0, then -1, and so on; the atomic counter keeps names unique across
        // concurrent calls.
        int count = this.threadCounter.getAndIncrement();
        thread.setName("glide-" + this.threadNamePrefix + "-thread-" + count);
        return thread;
    }
}
