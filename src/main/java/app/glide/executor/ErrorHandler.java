package app.glide.executor;

import i2.o_2;

public interface ErrorHandler {
    /**
     * One instance, created when the interface is first initialized and shared by every user.
     */
    public static final o_2 sharedPool = new o_2(5);

    void onError(Throwable th);
}
