package util;

/**
 * Stand-in: the analytics collector's HandlerWrapper, on which the inlined release() posts the
 * collector's own release; the real player releases its collector itself, so nothing is posted.
 */
public final class HandlerWrapper {
    public boolean post(Runnable runnable) {
        return true;
    }
}
