package kotlinx.coroutines.android;

import android.os.Handler;

import java.lang.reflect.Field;

/**
 * Stand-in for a library internal that app/epoxy/ModelBuilderLambda2 (case 5, the cancellation
 * step of HandlerContext.scheduleResumeAfterDelay) reaches: HandlerContext's private handler.
 */
public final class HandlerContextAccess {
    private HandlerContextAccess() {
    }

    public static void removeCallbacks(Object handlerContext, Runnable block) {
        try {
            Field field = handlerContext.getClass().getDeclaredField("handler");
            field.setAccessible(true);
            ((Handler) field.get(handlerContext)).removeCallbacks(block);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
